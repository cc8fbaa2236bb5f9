// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): one recognized field.
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
