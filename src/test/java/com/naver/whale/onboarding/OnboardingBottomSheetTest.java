package com.naver.whale.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.whale.onboarding.renewal.OnboardingBottomSheet;
import com.naver.whale.onboarding.renewal.OnboardingBottomSheet.PageInfo;
import com.naver.whale.onboarding.renewal.OnboardingParams;

import gen.base_module.R;

import org.chromium.base.supplier.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The onboarding sheet: it leaves out the pages its deciders rule out (the browser is already the
 * default one), each page's button does the page's request and moves on, and the last one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBottomSheetTest {
    @Test
    public void theSheetPagesThroughWhatIsLeftAndClosesAfterTheLastPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> asked = new ArrayList<>();
        OnboardingBottomSheet sheet = new OnboardingBottomSheet();
        sheet.setOnboardingPages(new OnboardingParams() {
            @Override
            public void onToolbarModeSelected(int mode) {
                asked.add("toolbar " + mode);
            }

            @Override
            public void onDefaultBrowserRequested() {
                asked.add("default browser");
            }

            @Override
            public void onNotificationPermissionRequested() {
                asked.add("notifications");
            }
        });
        HashMap<PageInfo, Supplier<Boolean>> deciders = new HashMap<>();
        deciders.put(PageInfo.DEFAULT_BROWSER, () -> true);
        sheet.setMIgnoreDecider(deciders);
        sheet.setMToolbarDefaultMode(2);
        boolean[] closed = {false};
        sheet.setFinishListener(dialog -> closed[0] = true);

        sheet.show(activity.getSupportFragmentManager(), "onboarding");
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(PageInfo.TOOLBAR_MODE, PageInfo.NOTIFICATION), sheet.getPages());
        TextView indicator = sheet.requireView().findViewById(R.id.onboarding_sheet_page_indicator);
        TextView title = sheet.requireView().findViewById(R.id.onboarding_sheet_description);
        assertEquals("1/2", indicator.getText().toString());
        assertEquals(activity.getString(R.string.onboarding_sheet_toolbar_mode_title), title.getText().toString());

        tapPageButton(sheet);
        assertEquals("2/2", indicator.getText().toString());
        assertEquals(activity.getString(R.string.onboarding_sheet_notification_title), title.getText().toString());

        tapPageButton(sheet);
        assertEquals(Arrays.asList("toolbar 2", "notifications"), asked);
        assertTrue(closed[0]);
    }

    /** Taps the button of the page the pager shows. */
    private static void tapPageButton(OnboardingBottomSheet sheet) {
        ViewPager2 pager = sheet.getPager();
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.scrollToPosition(pager.getCurrentItem());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        holder.itemView.findViewById(R.id.onboarding_sheet_page_button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
