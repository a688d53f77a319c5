/*
 * Turns a preference row into a link. A click opens a help-center page in a custom tab, and the
 * page is the Korean or the global URL depending on the country of the preference context's
 * locale.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.util.AttributeSet;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;

import unnamed.ContextMenuStrings;

public class WhaleHelpCenterPreferences extends ChromeBasePreference {

	public WhaleHelpCenterPreferences(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onClick() {
		String countryCode = getContext().getResources().getConfiguration().locale.getCountry();
		boolean korea = "KR".equalsIgnoreCase(countryCode);

		// The page is opened with the application context, while the locale comes from the
		// preference's own context.
		Context context = ContextUtils.getApplicationContext();
		CustomTabActivity.showInfoPage(
				context,
				context.getResources().getString((korea
						? ContextMenuStrings.url_whale_help_center
						: ContextMenuStrings.url_whale_help_center_global)));
	}
}
