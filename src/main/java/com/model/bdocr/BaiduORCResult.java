package com.model.bdocr;

import java.util.List;

/**
 * Gson bean of Baidu's general text recognition answer: one entry per recognised line.
 */
public class BaiduORCResult {
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
