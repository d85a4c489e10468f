/*
 * Standalone main that prints video-pattern results for a few sample file names.
 */
package com.study.docview;

import java.util.regex.Pattern;

public class Test {
    static final String vedioReg = "(avi|flv|mpg|mpeg|mpe" +
            "|m1v|m2v|mpv2|mp2v|dat|ts|tp|tpr|pva|pss|mp4|m4v|m4p|m4b|3gp|3gpp|3g2" +
            "|3gp2|ogg|mov|qt|amr|rm|ram|rmvb|rpm" +
            ")";

    public static void main(String[] args) {
        System.out.println(isVedio("dddddd.mp4"));
        System.out.println(isVedio("dddddd.avi"));
        System.out.println(isVedio("dddddd.flv"));
        System.out.println(isVedio("dddddd.mpv2"));
        System.out.println(isVedio("dddddd.jpg"));
    }

    public static boolean isVedio(String vedioFile) {
        // The whole name is searched, not just the extension: "dddddd.mp4" is true through "mp4",
        // while "dddddd.jpg" contains no listed token and is false.
        return Pattern.compile(vedioReg).matcher(vedioFile).find();
    }
}
