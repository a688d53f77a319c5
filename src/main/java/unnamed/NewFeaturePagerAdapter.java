package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.naver.whale.notice.new_feature.NewFeatureDetailPageViewPagerFragment;
import com.naver.whale.notice.new_feature.WhatsNewData;

import android.os.Bundle;

import java.util.List;

/** The what's-new detail pager's pages: one page fragment a content, found by its index. */
public class NewFeaturePagerAdapter extends FragmentStateAdapter {
    private final List<WhatsNewData.Content> contents;

    public NewFeaturePagerAdapter(@NonNull FragmentActivity activity, List<WhatsNewData.Content> contents) {
        super(activity);
        this.contents = contents;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new NewFeatureDetailPageViewPagerFragment();
        Bundle args = new Bundle();
        args.putInt("arg_content_index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
