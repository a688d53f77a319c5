// Stand-in for Chromium's org.chromium.chrome.browser.searchwidget.SearchActivity (the search
// widget's screen, not in the first commit): the project only tells it apart from other hosts.
package org.chromium.chrome.browser.searchwidget;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {}
