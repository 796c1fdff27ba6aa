/*
 * Adjusts the chat fragment's top-bar icons when the pager changes page. The selected page is
 * compared by identity with the fragment's family page. On that page the chat and search icons are
 * hidden and the create-family icon is shown; on any other page the reverse applies.
 */
package app.chat.avchat.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.chat.ui.MainChatFragment;

public class MainChatPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainChatFragment fragment;

    public MainChatPageListener(MainChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Each of the three lines looks up the fragment by pager position, so the fragment list
        // must follow the same order as the pages.
        fragment.mIvBarChat.setVisibility(MainChatFragment.getFragments(fragment).get(position) == MainChatFragment.getFamilyFragment(fragment) ? View.GONE : View.VISIBLE);
        fragment.mIvSearch.setVisibility(MainChatFragment.getFragments(fragment).get(position) == MainChatFragment.getFamilyFragment(fragment) ? View.GONE : View.VISIBLE);
        fragment.mIvCreateFamily.setVisibility(MainChatFragment.getFragments(fragment).get(position) == MainChatFragment.getFamilyFragment(fragment) ? View.VISIBLE : View.GONE);
    }
}
