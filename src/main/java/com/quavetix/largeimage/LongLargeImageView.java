/*
 * One page of the image pager downloads one ImageModel's URL to a file with Glide. It shows a
 * progress ring while loading and a fail image on error. On success it stores the file on the
 * model, which the pager's save button reads later. GIFs are then animated in the plain ImageView,
 * and every other image is shown through LargeImageView with a file-based decoder factory.
 */
package com.quavetix.largeimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quavetix.largeimage.factory.FileBitmapDecoderFactory;
import com.quavetix.largeimage.glide.ProgressTarget;

import java.io.File;

public class LongLargeImageView extends FrameLayout {
    private ProgressBar ringProgressBar;
    private LargeImageView largeImageView;
    /**
     * Serves both as the error indicator and, for GIF URLs, as the view that plays the animation.
     */
    private ImageView error;
    private Context mContext;
    private String imageUrl;
    public LongLargeImageView(final Context context, final ImageModel imgageData, int position) {
        super(context);
        mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);

        //我们可以先从xml中填充一个视图
        View mView = mLayoutInflater.inflate (com.study.R.layout.long_large_image_view, this, true);
        largeImageView = mView.findViewById(com.study.R.id.network_photoView);
        error = mView.findViewById(com.study.R.id.error);
        ringProgressBar = mView.findViewById(com.study.R.id.network_ringProgressBar);
        imageUrl = imgageData.getUrl();
        // downloadOnly yields the raw cached file rather than a decoded image, so it can be handed
        // to FileBitmapDecoderFactory.
        Glide.with(context)
                .load(imageUrl)
                .downloadOnly(new ProgressTarget<String, File>(imgageData.getUrl(), null) {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        error.setVisibility(GONE);
                        ringProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Reporting the original size means Glide waits for no layout measurement
                        // and requests the image without resizing.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }

                    @Override
                    public void onProgress(long progress, long total) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ringProgressBar.setVisibility(View.GONE);
                        // On failure the large view is hidden as well, so only the fail image
                        // remains.
                        largeImageView.setVisibility(View.GONE);
                        error.setVisibility(VISIBLE);
                        error.setImageResource(com.study.R.drawable.load_fail);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        ringProgressBar.setVisibility(View.GONE);
                        // Storing the file on the model here is what lets the pager's save button
                        // copy this image.
                        imgageData.setFile(resource);
                        // The choice rests only on the URL ending in gif or GIF, the same test the
                        // pager uses to pick the saved file's suffix.
                        if(imageUrl.endsWith("gif") || imageUrl.endsWith("GIF")){
                            error.setVisibility(VISIBLE);
                            largeImageView.setVisibility(View.GONE);
                            Glide.with(context).asGif().load(resource).into(error);
                        }else {
                            largeImageView.setVisibility(View.VISIBLE);
                            error.setVisibility(View.GONE);
                            largeImageView.setImage(new FileBitmapDecoderFactory(resource));
                        }
                    }

                });

    }
}
