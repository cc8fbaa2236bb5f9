// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): the access token OCR.initAccessToken would deliver.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
