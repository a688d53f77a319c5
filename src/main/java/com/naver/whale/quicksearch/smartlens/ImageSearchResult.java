/*
 * Plain data holder for one image search's status, item, URLs and keywords.
 */
package com.naver.whale.quicksearch.smartlens;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ImageSearchResult {

    public String status;
    public String item;
    public String url;
    public String imageUrl;
    public ArrayList<String> keyword;
}
