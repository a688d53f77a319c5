// Stand-in for Chromium's org.chromium.chrome.browser.profiles.OtrProfileId (the id of an
// off-the-record profile; browser code that can't be had here): the project calls none of its
// members.
package org.chromium.chrome.browser.profiles;

public class OtrProfileId {}
