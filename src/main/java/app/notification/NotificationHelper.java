/*
 * Context wrapper that keeps the given context and reads its package name. Both packageName and
 * packageLabel are set to the package name. The manager and channel fields start null and are not
 * assigned in this class.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public class NotificationHelper extends ContextWrapper {
    public Context context;

    public NotificationManager notificationManager;
    public String packageName;
    public String packageLabel;
    public NotificationChannel channel;

    public NotificationHelper(Context context) {
        super(context);
        this.context = context;
        packageName = context.getPackageName();

        packageLabel = context.getPackageName();
    }
}
