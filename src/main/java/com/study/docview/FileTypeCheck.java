/*
 * Classifies a path as image, video or audio by its lowercased text after the last dot. Each test
 * searches that text with find() against an alternation, so a match anywhere inside it counts;
 * "xts" counts as video through "ts".
 */
package com.study.docview;

import java.util.regex.Pattern;

public class FileTypeCheck {

    static final String imageReg = "(png|bmp|jpg|jpeg|gif)";

    static final String vedioReg = "(MP4|mkv|swf|vob|wmv|avi|flv|mpg|mpeg|mpe" +
            "|m1v|m2v|mpv2|mp2v|dat|ts|tp|tpr|pva|pss|mp4|m4v|m4p|m4b|3gp|3gpp|3g2" +
            "|3gp2|ogg|mov|qt|amr|rm|ram|rmvb|rpm" +
            ")";
    static final String voiceReg = "(mp3|wma|flac|aac|mmf|amr|m4a|m4r|ogg|mp2|wav)";

    /**
     * With no dot, lastIndexOf gives -1 and the whole name is used: "README" becomes "readme". A
     * null name throws NullPointerException.
     */
    public static String fileType(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
    }

    public static boolean isVedio(String vedioFile) {
        String fileType = fileType(vedioFile);
        return Pattern.compile(vedioReg).matcher(fileType).find();
    }

    public static boolean isImage(String imageFile) {
        String fileType = fileType(imageFile);
        return Pattern.compile(imageReg).matcher(fileType).find();
    }

    public static boolean isVoice(String voiceFile) {
        String fileType = fileType(voiceFile);
        return Pattern.compile(voiceReg).matcher(fileType).find();
    }
}
