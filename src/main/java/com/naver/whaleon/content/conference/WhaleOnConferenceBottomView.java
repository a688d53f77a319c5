/*
 * Builds the bottom part of the conference screen: a message strip that slides up when someone
 * else sends content, a member panel with the share and invite buttons, a panel of share and
 * reaction icons, a popup for selected members, and an overlay behind them. All taps go to
 * onClick, which reports them through BottomViewListener and opens or closes panels with
 * translationY animators. Those panel animators are created only after each panel's first layout
 * pass, and the pendingOpen and pendingClose flags chain one panel closing into the next step.
 * bind must run after construction, because the view models and the real conference service only
 * exist after it. Each view-model update is ignored unless the lifecycle owner passes the RESUMED
 * check.
 */
package com.naver.whaleon.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogs;
import unnamed.AppCleanup;
import unnamed.CallSessionManager;
import unnamed.ConferenceService;
import unnamed.ContentEvent;
import unnamed.FileContent;
import unnamed.Kl2;
import unnamed.Member;
import unnamed.MemberItem;
import unnamed.MeetingState;
import unnamed.R;
import unnamed.TextContent;
import unnamed.ViewModels;
import unnamed.gm2;
import unnamed.m73;
import unnamed.xa3;

/**
 * 컨퍼런스 화면(회의 진행 화면)에서 제일 아래에 붙어 있는 파트(버튼들이 모여 있는 곳)를 담당하는 뷰입니다.
 * 해당 화면의 버튼 클릭 이벤트는 이 뷰에 할당되며
 * {@link BottomViewListener}를 통해 결과를 알립니다.
 */
public class WhaleOnConferenceBottomView extends FrameLayout
        implements View.OnClickListener {

    /**
     * Used for the message strip sliding in and for all four panel animators.
     */
    public static final int SLIDE_DURATION = 100; // msec
    /**
     * Wait between the message strip finishing its slide-in, or the latest message arriving while
     * it is shown, and the start of the fade-out.
     */
    public static final int HIDE_DELAY = 2000; // msec
    /**
     * Used only by the fade of the message strip from alpha 1 to 0.
     */
    public static final int ANIMATION_DURATION = 100; // msec

    // 하단 슬라이드 영역(채팅 메시지 영역)
    public View bottomContainer;
    /**
     * Holds the sender name; if the sender can't be resolved, the previous name stays.
     */
    public TextView nameText;
    /**
     * Shows the file name or text of the latest content event; unknown content types never change
     * it.
     */
    public TextView contentText;

    /**
     * 하단 슬라이드 영역(채팅 메시지 영역)이 나타나도록 애니메이션을 적용합니다.
     */
    public ObjectAnimator showAnimator = new ObjectAnimator();
    /**
     * 하단 슬라이드 영역(채팅 메시지 영역)을 숨기는 애니메이션을 적용합니다.
     */
    public ValueAnimator fadeAnimator = new ValueAnimator();

    // 패널이나 팝업이 떠 있을 때 뒤에 깔리는 overlay view
    public View overlayView;

    // 선택된 멤버에 대한 팝업 영역
    public View popupView;
    /**
     * Gets a sentence built from the single selected member's name, or from the number of selected
     * members.
     */
    public TextView countText;
    /**
     * Acts as a button (id selected_popup_secondary); a tap passes the selection to
     * onMembersSelected and closes the popup.
     */
    public TextView secondaryLabel;
    /**
     * Acts as a button (id selected_popup_primary); a tap goes to onRemoveMembers for one member
     * and to onMemberListClicked otherwise.
     */
    public TextView primaryLabel;

    // 멤버 패널 & 하단 버튼(초대 등)
    public WhaleOnSwipeClosableContainer memberPanel;
    /**
     * The member panel may start a swipe-close only while this scroll view is at the top.
     */
    public ScrollView panelScroll;
    /**
     * Hidden from the start when AppCleanup reports a compact layout.
     */
    public LinearLayout footerLayout;
    /**
     * Visible only while the local user is host; setActionButtonsVisible always shows or hides it
     * together with separatorView.
     */
    public TextView inviteButton;
    /**
     * This is the screen_share_close view; its click listener is set through a second lookup in
     * initViews.
     */
    public TextView endButton;
    public TextView screenShareButton;
    public TextView whiteBoardButton;
    public TextView videoPartyButton;
    /**
     * Shown and hidden only together with inviteButton.
     */
    public View separatorView;

    /**
     * Slides up from the bottom like memberPanel; it holds the share and reaction icons.
     */
    public WhaleOnSwipeClosableContainer sharePanel;
    /**
     * Five slots in layout order; updateShareIcons fills them from the meeting's reactions and
     * tags each slot with its Reaction.
     */
    public List<ImageView> shareIcons = new ArrayList<>();
    /**
     * Ten slots in layout order; updateSelectedButtonsAndIcons fills them from the ReactionType
     * values and tags each slot with its type.
     */
    public List<ImageView> reactionIcons = new ArrayList<>();
    /**
     * A tap sets pendingClose, so the share panel opens once the member panel has slid out.
     */
    public ImageView moreButton;
    /**
     * The raise-hand toggle; a tap asks for the opposite of the local member's current hand state.
     */
    public View toggleView;
    /**
     * Shows one of two strings, chosen by whether the local member's hand is raised.
     */
    public TextView statusText;

    /**
     * Despite the name, this slides the member panel in (translationY from its height to 0). Until
     * the first layout of memberPanel it is an empty animator with no target.
     */
    public ObjectAnimator panelHideAnimator = new ObjectAnimator();
    /**
     * Slides the member panel out (translationY from 0 to its height), hides it at the end and
     * then runs the pending follow-up.
     */
    public ObjectAnimator panelShowAnimator = new ObjectAnimator();

    /**
     * Slides the share panel in, in the same way as panelHideAnimator; it is built on the share
     * panel's first layout.
     */
    public ObjectAnimator shareHideAnimator = new ObjectAnimator();
    /**
     * Slides the share panel out; at the end it hides the panel and shows the popup if pendingOpen
     * is set.
     */
    public ObjectAnimator shareShowAnimator = new ObjectAnimator();

    /**
     * Set when the member selection changes while a panel is visible. The first panel slide-out
     * that finishes afterwards clears it and shows the selected-members popup.
     */
    public boolean pendingOpen = false;
    /**
     * Set by the more button. The member panel slide-out checks it before pendingOpen, so with
     * both set it opens the share panel first and leaves pendingOpen for the share panel's own
     * slide-out.
     */
    public boolean pendingClose = false;

    /**
     * Rebuilt on every selection change with the local member left out. The same list instance is
     * passed to listener callbacks.
     */
    public List<MemberItem> selectedMembers = new ArrayList<>();
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view; it only schedules hideRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Null until bind. The member panel's close path and the button updates read it, so they need
     * bind to have run.
     */
    public ShareStateViewModel shareState;
    public HostCommandViewModel hostCommands;
    public MemberStateViewModel memberState;

    /**
     * Replaced in bind by the service taken from scope; until then, lookups of me, users and room
     * id go to this initial value.
     */
    @m73
    public InConferenceService conferenceService = InConferenceService.sEmpty;

    // 일정 시간 후 하단 슬라이드 영역을 페이드 아웃할 때 사용합니다.
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (fadeAnimator == null) return;
            // When the fade ends, the strip is set to GONE; if the fade is cancelled, its alpha
            // goes back to 1.
            fadeAnimator.start();
        }
    };

    /**
     * 회의 화면에서 사용되는 BottomView 에 대한 콜백 인터페이스입니다.
     * {@link BottomViewListener}의 콜백 메서드를 통해 회의 컨트롤 관련 정보를 전달합니다.
     */
    public interface BottomViewListener {
        /**
         * 여러 멤버가 선택된 팝업에서 확인 버튼을 눌렀을 때 호출됩니다.
         */
        void onMemberListClicked();
        /**
         * 초대 버튼을 눌렀을 때 호출됩니다.
         */
        void onInviteClicked();
        /**
         * 닫기 버튼을 눌렀을 때 호출됩니다.
         */
        void onCloseClicked();
        /**
         * 손들기 toggle
         * @param selected 손들기 여부
         */
        void onHandToggled(boolean selected);
        /**
         * 내가 실행중인 비디오파티(유튜브) 공유를 종료합니다.
         */
        void onStopSharing();
        /**
         * 다이얼로그가 필요한 경우 해당 다이얼로그를 팝업합니다.
         *
         * @param dialog 다이얼로그 객체
         */
        void showDialog(@m73 AlertDialogs.Builder dialog);
        /**
         * 화이트보드 버튼을 눌렀을 때 호출됩니다.
         */
        void onStartSharing();
        /**
         * 같은 회의의 참여자를 대상으로 비디오파티(유튜브) 가능한 상태를 만듭니다.
         */
        void onStartYoutube();
        /**
         * 공유 아이콘을 선택했을 때 호출됩니다.
         * @param list 선택된 아이콘의 항목
         */
        void onShareItemSelected(MeetingState.Reaction list);
        /**
         * 하단 메시지 영역을 눌렀을 때 호출됩니다.
         */
        void onDismiss();

        /**
         * 화면공유 버튼을 눌렀을 때 호출됩니다.
         */
        void onAttachClicked();

        /**
         * 한 명의 멤버가 선택된 팝업에서 확인 버튼을 눌렀을 때 호출됩니다.
         *
         * @param list 선택된 멤버리스트
         */
        void onRemoveMembers(List<MemberItem> list);

        /**
         * 선택된 멤버 팝업의 보조 버튼을 눌렀을 때 호출됩니다.
         *
         * @param list 선택된 멤버리스트
         */
        void onMembersSelected(List<MemberItem> list);
    }

    /**
     * Set through setListener and may be null; the message strip, popup and share buttons check
     * for null before calling it.
     */
    public BottomViewListener listener;

    /**
     * {@code WhaleOnConferenceBottomView} 인스턴스 생성자를 호출합니다.
     *
     * @param context context 객체
     * @param attrs 레이아웃 attribute 정보
     */
    public WhaleOnConferenceBottomView(@m73 Context context,
            @xa3 AttributeSet attrs) {
        // Views are inflated and wired here, before any bind call, so every id looked up in
        // initViews must exist in the layout.
        super(context, attrs);

        initViews();
    }

    /**
     * 회의 초기화를 위해 Lifecycle을 연결하고
     * {@link HostCommandViewModel}, {@link ShareStateViewModel}, {@link MemberStateViewModel} 를 구독합니다.
     *
     * @param owner lifecycle 객체
     * @param conference {@link ConferenceService}
     */
    public void bind(@m73 gm2 owner,
            @m73 ConferenceService conference) {
        // Stored first because the in-conference service and all three view-model lookups come
        // from this scope.
        this.scope = conference;
        this.conferenceService = scope.getInConferenceService();
        // The cast needs the view to be created with an Activity context.
        shareState = ViewModels.get((Activity) getContext(), scope, ShareStateViewModel.class);
        hostCommands = ViewModels.get((Activity) getContext(), scope, HostCommandViewModel.class);
        memberState = ViewModels.get((Activity) getContext(), scope, MemberStateViewModel.class);

        // Each subscription passes the same owner to its handler, which returns early unless the
        // owner is resumed.
        observeShareState(owner);
        observeHostCommands(owner);
        observeMemberState(owner);

        // Fills the reaction and share icons from the meeting state of the service that was just
        // bound.
        updateSelectedButtonsAndIcons();
        // Sets the hand-state text and shows the invite button only if the local member is host at
        // bind time.
        refreshState();
    }

    /**
     * 앱 종료 여부를 묻는 다이얼로그를 띄웁니다.
     */
    public final void showLeaveDialog() {
        // The positive button exits the app; the negative button only dismisses the dialog.
        AlertDialogs.Builder builder = new AlertDialogs.Builder()
                .setTitle(R.string.mn_exit_app)
                .setPositiveButton(R.string.mn_ok, this::onLeaveConfirmed)
                .setNegativeButton(R.string.mn_cancel, WhaleOnConferenceBottomView::onCancelConfirmed);
        // With no listener the builder is thrown away and nothing is shown.
        if (null != listener)
            listener.showDialog(builder);
    }

    /**
     * 앱을 종료하고 다이얼로그를 닫습니다.
     *
     * @param dialog 다이얼로그 객체
     * @param i 선택된 버튼
     */
    private void onLeaveConfirmed(DialogInterface dialog, int i) {
        // Exits first, then dismisses the dialog that called back.
        AppInitializer.exit(getContext());
        dialog.dismiss();
    }

    /**
     * 다이얼로그를 닫습니다.
     *
     * @param dialog 다이얼로그 객체
     * @param i 선택된 버튼
     */
    public static void onCancelConfirmed(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * A change to the host's share permission only matters while the member panel is open, because
     * that panel shows the share buttons.
     */
    private void onHostShareChanged(gm2 owner, Boolean value) {
        // Same guard as every observer handler here: nothing happens unless the owner passes the
        // RESUMED check.
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;
        updateControlsIfShown();
    }

    /**
     * After the host lowers all hands, the status text is rebuilt from the local member's own hand
     * state and not from the value passed in.
     */
    private void onHostAllHandDownChanged(gm2 owner, Boolean value) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;
        refreshStatusText();
    }

    /**
     * 회의의 호스트가 바뀌었을 때 내가 이전 호스트인지, 새 호스트인지에 따라 버튼을 보이거나 숨깁니다.
     *
     * @param owner lifecycle 객체
     * @param change 변경 전과 변경 후의 호스트 아이디
     */
    private void onHostChanged(gm2 owner, MemberStateViewModel.HostChange change) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        // Outside a conference, host changes leave the buttons as they are.
        if (AppServices.getInstance().getSettings().isInConference()) {
            String roomId = conferenceService.getRoomId2();

            // The previous-host id is checked first, so if both ids match the local id the buttons
            // end up hidden.
            if (TextUtils.equals(roomId, change.getPreviousHostId())) {
                setActionButtonsVisible(false);
            }
            else if (TextUtils.equals(roomId, change.getHostId()))
                setActionButtonsVisible(true);
        }
    }

    /**
     * The info passed in is not read; the text comes from the local member's current state.
     */
    private void onRaisingHandChanged(gm2 owner, MemberStateViewModel.RaisingHandInfo info) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        refreshStatusText();
    }

    /**
     * Like the other share-state handlers below, this only refreshes the three share buttons, and
     * only while the member panel is open.
     */
    private void onMyScreenShareChanged(gm2 owner, Boolean value) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        updateControlsIfShown();
    }

    private void onMyWhiteBoardShareChanged(gm2 owner, Boolean value) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        updateControlsIfShown();
    }

    private void onMemberScreenShareChanged(gm2 owner, ShareStateViewModel.MemberScreenShareEvent memberScreenShareEvent) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        updateControlsIfShown();
    }

    private void onMemberWhiteBoardShareChanged(gm2 owner, ShareStateViewModel.MemberWhiteBoardShareEvent memberWhiteBoardShareEvent) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        updateControlsIfShown();
    }

    private void onMemberVideoPartyChanged(gm2 owner, ShareStateViewModel.MemberVideoPartyEvent memberVideoPartyEvent) {
        if (!owner.getLifecycle().b().b(Kl2.b.RESUMED)) return;

        updateControlsIfShown();
    }

    /**
     * 회의화면의 멤버리스트에서 멤버 선택 변경에 대한 콜백 처리를 담당합니다.
     * 패널이 열려 있으면 패널이 닫힌 뒤에 팝업을 띄웁니다.
     *
     * @param list 멤버 리스트
     */
    public void onSelectedMembersChanged(List<MemberItem> list) {
        // Self entries are removed before anything else, so a selection of only the local member
        // leads to an empty list and no popup.
        filterSelectedMembers(list);
        // For example, with the share panel open the popup waits until the share panel's slide-out
        // ends, which then calls showSelectedPopupNow.
        if (isAnyPanelVisible()) pendingOpen = true;
        else showSelectedPopupNow();
    }

    /**
     * 선택된 멤버가 있으면 팝업을 띄웁니다.
     */
    public final void showSelectedPopupNow() {
        // An empty selection shows nothing and leaves any popup already on screen as it is.
        if (selectedMembers.size() > 0) {
            updateSelectedLabels();

            popupView.setVisibility(View.VISIBLE);
            // The overlay is shown with the popup so that a tap outside it lands on bottom_overlay
            // and closes the popup.
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 선택된 멤버 수에 맞게 팝업의 문구를 바꿉니다.
     */
    public final void updateSelectedLabels() {

        String name;
        // One selected member gives the name-based sentence and single-member labels. Any other
        // count, for example 3, goes into the caption format, and the plural labels are used.
        if (selectedMembers.size() == 1) {
            countText.setText(name = String.format(getResources().getString(R.string.mn_file_launch_description),
                    selectedMembers.get(0).getName()));

            primaryLabel.setText(getResources().getString(R.string.mn_file));
            secondaryLabel.setText(getResources().getString(R.string.mn_popup_close_only));
        } else {
            name = String.format(getResources().getString(R.string.mn_file_launch_description_caption),
                    selectedMembers.size());
            countText.setText(name);

            primaryLabel.setText(getResources().getString(R.string.mn_file_and_more));
            secondaryLabel.setText(getResources().getString(R.string.mn_close));
        }
    }

    /**
     * 임의의 콘텐츠를 받았을 때 {@link ContentEvent}를 처리합니다.
     *
     * @param event 콘텐츠를 나타내는 이벤트
     */
    public void onContentReceived(ContentEvent event) {
        // An empty or null sender is never treated as the local member; otherwise the sender id is
        // compared with getRoomId2.
        boolean isMe = !TextUtils.isEmpty(event.getSenderId()) && event.getSenderId()
                .equals(conferenceService.getRoomId2());
        // Messages are not shown while a panel or the popup is open, or when they come from the
        // local member or have a null sender. An empty-string sender still passes.
        if (isAnyPanelVisible() || popupView.getVisibility() == View.VISIBLE || isMe
                || event.getSenderId() == null)
            return;

        // Looks up current users first, ignoring case; waiting members are searched only when no
        // user matches and the app is in a conference.
        Member member = findMemberById(event.getSenderId());
        if (member == null && AppServices.getInstance().getSettings().isInConference()) {
            MemberItem item = CallSessionManager.getInstance().findWaitingMember(event.getSenderId());
            member = item != null ? item.getMember() : null;
        }
        // If the sender stays unresolved, nameText keeps the previous sender's name while the new
        // message text is shown.
        if (member != null) nameText.setText(member.getName());

        // Content types other than file, text and unknown fall through with this empty message.
        String message = "";
        switch (event.getContentType()) {
            // The cast assumes every event of type file is a FileContent.
            case "file":
                message = ((FileContent) event).getFileName();
                break;
            case "text":
                // A text event that is not a TextContent keeps the empty message.
                if (event instanceof TextContent)
                    message = ((TextContent) event).getText();
                break;
            case "unknown":
                // Returns before the strip's text or visibility is touched.
                return;
        }
        contentText.setText(message);

        // Hidden strip: slide it in from just below the view. For example, a bottom margin of 16
        // and a measured height of 120 give a start offset of 136, animated to 0.
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
            int from = params.bottomMargin + bottomContainer.getMeasuredHeight();
            int to = 0;

            showAnimator = ObjectAnimator.ofFloat(bottomContainer, "translationY", from, to);
            showAnimator.setDuration(SLIDE_DURATION);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Applied at start because the strip is GONE and may still have alpha 0 from
                    // the last fade.
                    bottomContainer.setTranslationY(from);
                    bottomContainer.setAlpha(1);
                    bottomContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Fading starts two seconds after the slide-in ends.
                    handler.postDelayed(hideRunnable, HIDE_DELAY);
                }
            });
            showAnimator.start();
            return;
        } else if (!showAnimator.isRunning() && !fadeAnimator.isRunning()) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, HIDE_DELAY);
        } else if (fadeAnimator.isRunning()) {
            // Cancelling the fade runs its cancel listener (alpha back to 1) and then its end
            // listener (GONE). Restarting showAnimator makes the strip visible again from its
            // earlier start offset, and its end posts the fade again. If only showAnimator is
            // running, nothing is done here, because its end will post the fade.
            fadeAnimator.cancel();
            showAnimator.start();
        }
    }

    /**
     * 회의 멤버 리스트 업데이트에 대한 콜백 처리를 담당합니다.
     *
     * @param list 멤버 리스트
     */
    public void onSelectedMembersUpdated(List<MemberItem> list) {
        // Unlike onSelectedMembersChanged, this never opens the popup; it only closes it or
        // refreshes its labels.
        filterSelectedMembers(list);
        if (selectedMembers.size() == 0) {
            popupView.setVisibility(View.GONE);
            // The overlay stays while either panel is still visible.
            hideOverlayIfIdle();
        } else if (popupView.getVisibility() == View.VISIBLE) updateSelectedLabels();
    }

    /**
     * 하단 컨트롤(화면공유 등의 버튼)에서 원하는 컨트롤 버튼에 대해 클릭 처리를 담당합니다.
     *
     * @param v 클릭된 뷰
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // Share and reaction icons are checked first so they never reach the id chain below.
        if (isShareIcon(v)) {
            onShareIconClick(v);
            return;
        }

        // A tap on the message strip is only reported; the strip itself stays as it is.
        if (id == R.id.bottom_view_container) {
            if (null != listener) {
                listener.onDismiss();
            }
        } else if (id == R.id.selected_popup_secondary) {
            // The listener is only called when at least one member is selected, but the popup
            // closes either way.
            if (null != listener && selectedMembers.size() > 0) {
                listener.onMembersSelected(selectedMembers);
            }
            popupView.setVisibility(View.GONE);
            hideOverlayIfIdle();
        } else if (id == R.id.selected_popup_primary) {
            if (null != listener) {
                // Exactly one member goes to onRemoveMembers; zero or several go to
                // onMemberListClicked.
                if (selectedMembers.size() == 1) {
                    listener.onRemoveMembers(selectedMembers);
                } else {
                    listener.onMemberListClicked();
                }
            }
            popupView.setVisibility(View.GONE);
            hideOverlayIfIdle();
        } else if (id == R.id.bottom_overlay) {
            // Closes the topmost layer only: the popup first, else the member panel, else the
            // share panel.
            if (popupView.getVisibility() == View.VISIBLE) {
                popupView.setVisibility(View.GONE);
                hideOverlayIfIdle();
            } else if (isMemberPanelVisible()) showMemberPanel();
            else if (isSharePanelVisible()) showSharePanel();
        } else if (id == R.id.btn_screen_share) {
            // Each share button reports first and then slides the member panel out if it is open.
            if (null != listener)
                listener.onAttachClicked();
            if (isMemberPanelVisible()) showMemberPanel();
        } else if (id == R.id.btn_white_board) {
            if (null != listener)
                listener.onStartSharing();

            if (isMemberPanelVisible()) showMemberPanel();
        } else if (id == R.id.btn_party) {
            onPartyButtonClicked();
            if (isMemberPanelVisible()) showMemberPanel();
        } else if (id == R.id.screen_share_close) {
            // Slides the member panel out, then reports the close.
            showMemberPanel();
            listener.onCloseClicked();
        } else if (id == R.id.status_toggle) {
            Member me = conferenceService.getMe();
            // Without a local member the tap does nothing and the panel stays open.
            if (me == null) return;

            boolean selected = !me.isHandRaised();
            // statusText is not changed here; it follows the raising-hand observer when the new
            // state arrives.
            listener.onHandToggled(selected);
            showMemberPanel();
        } else if (id == R.id.share_icon_more) {
            // If the member panel is not visible, showMemberPanel returns and the flag stays set
            // until the next member-panel slide-out.
            pendingClose = true;
            showMemberPanel();
        } else if (id == R.id.btn_invite) {
            // Non-hosts' taps are ignored, even though the button is hidden for them.
            if (!isLocalHost())
                return;

            listener.onInviteClicked();

            if (memberPanel.getVisibility() == View.VISIBLE)
                showMemberPanel();
        }
    }

    /**
     * 화면 설정이 바뀌었을 때 영역들의 크기를 다시 맞춥니다.
     *
     * @param newConfig 새 설정 정보
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The width is read again because dimension resources follow the new configuration.
        bottomContainer.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.mn_chat_area_width);
        bottomContainer.requestLayout();

        // On tablets the panels and popup keep their widths; on phones all three share one width
        // and the popup's side padding is reset.
        if (!AppInitializer.isTablet(getContext())) {
            int width = getResources().getDimensionPixelOffset(R.dimen.mn_swipe_container_width);
            memberPanel.getLayoutParams().width = width;
            sharePanel.getLayoutParams().width = width;
            popupView.getLayoutParams().width = width;

            int padding = getResources().getDimensionPixelOffset(R.dimen.mn_selected_popup_padding);
            popupView.setPadding(padding, popupView.getPaddingTop(), padding, popupView.getPaddingBottom());

            requestLayout();
        }
    }

    /**
     * 뷰가 화면에서 detached 됐을 때 예약된 작업과 실행 중인 애니메이션을 멈춥니다.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing the callback keeps a queued fade from running after detach.
        handler.removeCallbacks(hideRunnable);
        if (fadeAnimator.isRunning()) fadeAnimator.cancel();
        if (showAnimator.isRunning()) showAnimator.cancel();
        if (panelHideAnimator.isRunning()) panelHideAnimator.cancel();
        if (panelShowAnimator.isRunning()) panelShowAnimator.cancel();
    }

    @m73
    public ConferenceService scope = ConferenceService.EMPTY;

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated straight into this FrameLayout, so root is this view.
        View root = inflater.inflate(R.layout.mn_widget_bottom_view, this, true);

        bottomContainer = root.findViewById(R.id.bottom_view_container);
        nameText = root.findViewById(R.id.user_name);
        contentText = root.findViewById(R.id.content_text);

        overlayView = root.findViewById(R.id.bottom_overlay);
        popupView = root.findViewById(R.id.selected_popup);
        countText = root.findViewById(R.id.selected_popup_count);
        secondaryLabel = root.findViewById(R.id.selected_popup_secondary);
        primaryLabel = root.findViewById(R.id.selected_popup_primary);

        memberPanel = root.findViewById(R.id.member_panel);
        panelScroll = root.findViewById(R.id.panel_scroll);

        footerLayout = root.findViewById(R.id.panel_footer);
        inviteButton = root.findViewById(R.id.btn_invite);
        endButton = root.findViewById(R.id.screen_share_close);
        screenShareButton = root.findViewById(R.id.btn_screen_share);
        whiteBoardButton = root.findViewById(R.id.btn_white_board);
        videoPartyButton = root.findViewById(R.id.btn_party);
        separatorView = root.findViewById(R.id.btn_separate);
        // Share and reaction icons get their click listeners later, in the icon update methods, so
        // they do not respond to taps before bind.
        inviteButton.setOnClickListener(this);
        screenShareButton.setOnClickListener(this);
        whiteBoardButton.setOnClickListener(this);
        videoPartyButton.setOnClickListener(this);

        sharePanel = root.findViewById(R.id.share_panel);
        // The order of these ids sets which reaction goes into each slot in updateShareIcons.
        shareIcons.add(root.findViewById(R.id.share_icon_img0));
        shareIcons.add(root.findViewById(R.id.share_icon_img1));
        shareIcons.add(root.findViewById(R.id.share_icon_img2));
        shareIcons.add(root.findViewById(R.id.share_icon_img3));
        shareIcons.add(root.findViewById(R.id.share_icon_img4));
        moreButton = root.findViewById(R.id.share_icon_more);
        moreButton.setOnClickListener(this);

        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img0));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img1));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img2));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img3));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img4));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img5));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img6));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img7));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img8));
        reactionIcons.add(root.findViewById(R.id.emoticon_icon_img9));

        toggleView = root.findViewById(R.id.status_toggle);
        statusText = root.findViewById(R.id.status_text);

        // This is the same view as endButton.
        root.findViewById(R.id.screen_share_close).setOnClickListener(this);

        if (AppCleanup.isCompactLayout()) {
            footerLayout.setVisibility(View.GONE);
        }

        bottomContainer.setOnClickListener(this);
        overlayView.setOnClickListener(this);
        secondaryLabel.setOnClickListener(this);
        primaryLabel.setOnClickListener(this);
        toggleView.setOnClickListener(this);

        // Must come after the lookups above because it registers layout listeners on memberPanel
        // and sharePanel.
        initAnimators();

        memberPanel.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {
            @Override
            public boolean canStartSwipe() {
                // Only allowing the swipe at scroll position 0 keeps a scroll of the list from
                // being read as a close gesture.
                return panelScroll.getScrollY() == 0;
            }

            @Override
            public void onCloseStart() {
                // The overlay stays if the popup still needs it.
                if (popupView.getVisibility() != View.VISIBLE) {
                    overlayView.setVisibility(View.GONE);
                }
            }

            @Override
            public void close() {
                memberPanel.setVisibility(View.GONE);
                // Same video-party sync as at the end of the slide-out animation, so swiping
                // closed and animating closed leave the same state.
                if (shareState.isOtherVideoPartySharing()) {
                    shareState.syncWithSavedData();
                }
            }
        });

        sharePanel.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {
            @Override
            public void onCloseStart() {
                if (popupView.getVisibility() != View.VISIBLE) {
                    overlayView.setVisibility(View.GONE);
                }
            }

            @Override
            public void close() {
                // A swipe-close of the share panel does not check pendingOpen; only the animated
                // slide-out does.
                sharePanel.setVisibility(View.GONE);
            }
        });

        // The invite button starts hidden; refreshState shows it later for a host.
        setActionButtonsVisible(false);
    }

    public final void initAnimators() {
        // Animates alpha from 1 to 0 through FloatEvaluator.
        fadeAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1f, 0f);
        fadeAnimator.setDuration(ANIMATION_DURATION);

        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                bottomContainer.setAlpha(value);
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Restores full alpha so a cancelled fade never leaves the strip half transparent.
                bottomContainer.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls this after a cancel, so a cancelled fade still sets the strip
                // to GONE.
                bottomContainer.setVisibility(View.GONE);
            }
        });

        // 멤버 패널 및 하단 버튼 animation 설정
        memberPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so both animators are built once from the first measured height;
                // later height changes keep the first distance.
                memberPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // For example, a measured height of 480 gives a slide-in from 480 to 0 and a
                // slide-out from 0 to 480.
                float height = memberPanel.getMeasuredHeight();
                panelHideAnimator = ObjectAnimator.ofFloat(memberPanel, "translationY", height, 0);
                panelHideAnimator.setDuration(SLIDE_DURATION);
                panelHideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The panel is placed off-screen and made visible only when the animation
                        // starts, so it never shows at rest before sliding.
                        memberPanel.setTranslationY(height);
                        memberPanel.setVisibility(View.VISIBLE);
                        overlayView.setVisibility(View.VISIBLE);
                    }
                });

                panelShowAnimator = ObjectAnimator.ofFloat(memberPanel, "translationY", 0, height);
                panelShowAnimator.setDuration(SLIDE_DURATION);
                panelShowAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The overlay goes away as the slide-out starts unless the popup is
                        // showing.
                        if (popupView.getVisibility() != View.VISIBLE) {
                            overlayView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The panel is set to GONE only here, so isMemberPanelVisible stays true
                        // for the whole slide-out.
                        memberPanel.setVisibility(View.GONE);

                        if (pendingClose) {
                            pendingClose = false;

                            // memberPanel is already GONE at this point, so openSharePanel's
                            // member-panel check passes.
                            openSharePanel();
                        } else if (pendingOpen) {
                            pendingOpen = false;

                            showSelectedPopupNow();
                        }

                        // Done on every slide-out end, whatever the pending flags are.
                        if (shareState.isOtherVideoPartySharing()) {
                            shareState.syncWithSavedData();
                        }
                    }
                });
            }
        });

        sharePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Same one-time setup as the member panel, based on the share panel's first
                // measured height.
                sharePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                float height = sharePanel.getMeasuredHeight();
                shareHideAnimator = ObjectAnimator.ofFloat(sharePanel, "translationY", height, 0);
                shareHideAnimator.setDuration(SLIDE_DURATION);
                shareHideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        sharePanel.setTranslationY(height);
                        sharePanel.setVisibility(View.VISIBLE);
                        overlayView.setVisibility(View.VISIBLE);
                    }
                });

                shareShowAnimator = ObjectAnimator.ofFloat(sharePanel, "translationY", 0, height);
                shareShowAnimator.setDuration(SLIDE_DURATION);
                shareShowAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (popupView.getVisibility() != View.VISIBLE) {
                            overlayView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        sharePanel.setVisibility(View.GONE);

                        // The share panel handles only pendingOpen; pendingClose belongs to the
                        // member panel.
                        if (pendingOpen) {
                            pendingOpen = false;

                            showSelectedPopupNow();
                        }
                    }
                });
            }
        });
    }

    public final boolean isLocalHost() {
        // All three must hold: the app is in a conference, a local member exists, and that member
        // is host.
        return AppServices.getInstance().getSettings()
                .isInConference() && conferenceService.getMe() != null && conferenceService.getMe().isHost();
    }

    public final void setActionButtonsVisible(boolean visible) {
        // GONE, not INVISIBLE, so the footer closes the space when the buttons are hidden.
        int vis = visible ? View.VISIBLE : View.GONE;
        inviteButton.setVisibility(vis);
        separatorView.setVisibility(vis);
    }

    public final void onPartyButtonClicked() {
        // When a video party can't start, the user gets the exit confirmation dialog.
        if (AppInitializer.canStartYoutube(getContext())) {
            // The same button either stops the local user's own video party or asks to start one.
            if (shareState.isMyYoutubeSharing()) {
                if (null != listener)
                    listener.onStopSharing();
            } else {
                if (null != listener)
                    listener.onStartYoutube();
            }
        } else {
            showLeaveDialog();
        }
    }

    public final void updateScreenShareButton() {
        Member me = conferenceService.getMe();
        boolean isHost = (me != null && me.isHost());
        // The three share buttons use the same enable rule: the host always gets them, and any
        // other member only when the meeting is locked and nobody else is sharing.
        boolean lockedMeeting = conferenceService.getConferenceInfo()
                .isLocked();
        boolean isOtherSharing = shareState.isOtherWhiteBoardSharing() || shareState
                .isOtherScreenSharing() || shareState.isOtherVideoPartySharing();
        if (shareState.isMyScreenSharing()) {
            screenShareButton.setText(getResources().getString(R.string.mn_stop_screen));
        } else {
            screenShareButton.setText(getResources().getString(R.string.mn_screen_share));
        }
        // Equivalent to isHost or (locked and not isOtherSharing). For example, a non-host in a
        // locked meeting with someone else's screen share running gets a disabled button.
        screenShareButton.setEnabled(!(!isHost && (!lockedMeeting || isOtherSharing)));
    }

    public final void updateWhiteBoardButton() {
        Member me = conferenceService.getMe();
        boolean isHost = (me != null && me.isHost());
        boolean lockedMeeting = conferenceService.getConferenceInfo()
                .isLocked();
        boolean isOtherSharing = shareState.isOtherWhiteBoardSharing() || shareState
                .isOtherScreenSharing() || shareState.isOtherVideoPartySharing();
        if (shareState.isMyWhiteBoardSharing()) {
            whiteBoardButton.setText(getResources().getString(R.string.mn_stop_white_board));
        } else {
            whiteBoardButton.setText(getResources().getString(R.string.mn_white_board));
        }
        // Same enable rule as the screen share button.
        whiteBoardButton.setEnabled(!(!isHost && (!lockedMeeting || isOtherSharing)));
    }

    public final void updateVideoPartyButton() {
        Member me = conferenceService.getMe();
        boolean isHost = (me != null && me.isHost());
        boolean lockedMeeting = conferenceService.getConferenceInfo()
                .isLocked();
        boolean isOtherSharing = shareState.isOtherWhiteBoardSharing() || shareState
                .isOtherScreenSharing() || shareState.isOtherVideoPartySharing();
        // Shows the stop label when the local user's own video party runs, or when the host sees
        // another member's party running.
        if ((isHost && shareState.isOtherVideoPartySharing()) || shareState.isMyYoutubeSharing()) {
            videoPartyButton.setText(getResources().getString(R.string.mn_party_stop));
        } else {
            videoPartyButton.setText(getResources().getString(R.string.mn_video_romm_party));
        }
        // Same enable rule as the screen share button.
        videoPartyButton.setEnabled(!(!isHost && (!lockedMeeting || isOtherSharing)));
    }

    public final void updateShareIcons() {
        MeetingState meetingState = conferenceService.getMeetingState();
        List<MeetingState.Reaction> list = meetingState.getReactions();
        // Fills min(reaction count, 5) slots; any further slots keep their old image, tag and
        // click listener.
        for (int i = 0; i < list.size() && i < shareIcons.size(); i++) {
            MeetingState.Reaction reaction = list.get(i);
            ImageView imageView = shareIcons.get(i);
            imageView.setOnClickListener(this);
            imageView.setImageDrawable(meetingState.createIcon(getContext(), reaction));
            imageView.setTag(reaction);
        }
    }

    public final void onShareIconClick(View v) {
        // A view whose tag is not a Reaction is consumed here with no callback and no panel
        // change.
        MeetingState.Reaction reaction = v.getTag() instanceof MeetingState.Reaction
                ? (MeetingState.Reaction) v.getTag() : null;
        if (reaction != null) {
            listener.onShareItemSelected(reaction);
            // After a reaction is chosen, whichever panel is open slides out.
            if (isMemberPanelVisible()) showMemberPanel();
            else if (isSharePanelVisible()) showSharePanel();
            // Reads the reactions again so the slots show the meeting state after the selection.
            updateShareIcons();
        }
    }

    public final boolean isShareIcon(View v) {
        if (v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            // Compares by identity against the slots filled in initViews.
            for (ImageView item : shareIcons) if (item == iv) return true;
            for (ImageView item : reactionIcons) if (item == iv) return true;
        }
        return false;
    }

    public final void updateStatusText(boolean handRaised) {
        // Picks the string for a raised hand or for a lowered hand.
        statusText.setText(getContext().getString(handRaised ? R.string.mn_webinar_stop_attendee : R.string.mn_webinar_ready_attendee));
    }

    public final void refreshState() {
        // Also re-checks host status, so the invite button follows any host change.
        refreshStatusText();
        setActionButtonsVisible(isLocalHost());
    }

    public final void updateControlsIfShown() {
        // With the panel closed the buttons are not updated; openMemberPanel refreshes them before
        // every slide-in.
        if (!isMemberPanelVisible()) return;
        updateScreenShareButton();
        updateWhiteBoardButton();
        updateVideoPartyButton();
    }

    public void setListener(BottomViewListener listener) {
        this.listener = listener;
    }

    public boolean isMemberPanelVisible() {
        return memberPanel.getVisibility() == View.VISIBLE;
    }

    public boolean isAnyPanelVisible() {
        return isMemberPanelVisible() || isSharePanelVisible();
    }

    public boolean isSharePanelVisible() {
        return sharePanel.getVisibility() == View.VISIBLE;
    }

    public void showMemberPanel() {
        // Does nothing if a slide-out is already running or the panel is hidden.
        if (panelShowAnimator.isRunning() || !isMemberPanelVisible()) return;

        // A slide-in that is still running is cancelled, and the slide-out starts from its fixed 0
        // offset.
        if (panelHideAnimator.isRunning()) panelHideAnimator.cancel();
        panelShowAnimator.start();
    }

    public void openMemberPanel() {
        // Returns if the panel is sliding in or already visible, or if the share panel is open and
        // not sliding out, so the two panels never show at the same time.
        if (panelHideAnimator.isRunning() || isMemberPanelVisible() ||
                (!shareShowAnimator.isRunning() && isSharePanelVisible())) return;

        // Button states are set before the slide-in so the panel never appears with stale labels.
        updateScreenShareButton();
        updateWhiteBoardButton();
        updateVideoPartyButton();

        if (panelShowAnimator.isRunning()) panelShowAnimator.cancel();
        panelHideAnimator.start();
        // The invite button and status text are also brought up to date on each opening.
        refreshState();
    }

    public void hideBottomContainer() {
        // Hides the strip at once with no fade and drops the queued fade; running animators are
        // left as they are.
        handler.removeCallbacks(hideRunnable);
        bottomContainer.setVisibility(View.GONE);
    }

    public void showSharePanel() {
        // Same guard as showMemberPanel, applied to the share panel.
        if (shareShowAnimator.isRunning() || !isSharePanelVisible()) return;

        if (shareHideAnimator.isRunning()) shareHideAnimator.cancel();
        shareShowAnimator.start();
    }

    public void openSharePanel() {
        // Blocked while the member panel is visible unless it is sliding out; the pendingClose
        // path calls this after that panel is GONE.
        if (shareHideAnimator.isRunning() || isSharePanelVisible() ||
                (!panelShowAnimator.isRunning() && isMemberPanelVisible())) return;

        if (shareShowAnimator.isRunning()) shareShowAnimator.cancel();
        shareHideAnimator.start();
    }

    public final void hideOverlayIfIdle() {
        // The overlay stays while either panel is still visible.
        if (!isMemberPanelVisible() && !isSharePanelVisible())
            overlayView.setVisibility(View.GONE);
    }

    // 나 자신을 제외한 멤버만 남깁니다.
    public final void filterSelectedMembers(List<MemberItem> items) {
        // Cleared first, so each call replaces the selection; duplicate entries in the input are
        // kept.
        selectedMembers.clear();
        for (MemberItem item : items) {
            if (item.isSelf()) continue;
            selectedMembers.add(item);
        }
    }

    public final void refreshStatusText() {
        Member me = conferenceService.getMe();
        // Without a local member the current text stays.
        if (me != null) updateStatusText(me.isHandRaised());
    }

    @xa3
    public final Member findMemberById(@m73 String id) {
        for (Member member : conferenceService.getUsers()) {
            // Compares ids ignoring case and returns the first match, or null when none matches.
            if (member.getId().equalsIgnoreCase(id)) return member;
        }
        return null;
    }

    // 공유 상태에 대한 처리
    public final void observeShareState(gm2 owner) {
        // 화면공유 활성화 플래그
        shareState.getMyScreenShareState().k(owner, value -> onMyScreenShareChanged(owner, value));

        // 화이트보드 플래그
        shareState.getMyWhiteBoardShareState().k(owner, value -> onMyWhiteBoardShareChanged(owner, value));

        // 다른 멤버의 화면공유 상태
        shareState.getMemberScreenShareState().k(owner, event -> onMemberScreenShareChanged(owner, event));

        // 다른 멤버의 화이트보드 공유 상태
        shareState.getMemberWhiteBoardShareState().k(owner, event -> onMemberWhiteBoardShareChanged(owner, event));

        // 다른 멤버의 비디오파티 상태
        shareState.getMemberVideoPartyState().k(owner, event -> onMemberVideoPartyChanged(owner, event));
    }

    // 호스트 명령에 대한 처리
    public final void observeHostCommands(gm2 owner) {
        // Share-permission changes refresh the share buttons.
        hostCommands.getHostShareEnabled()
                .k(owner, value -> onHostShareChanged(owner, value));
        // The host lowering every hand refreshes the status text.
        hostCommands.getHostAllHandDown()
                .k(owner, value -> onHostAllHandDownChanged(owner, value));
    }

    // 회의 멤버(호스트 포함) 상태에 대한 처리
    public final void observeMemberState(gm2 owner) {
        // Hand changes refresh the status text from the local member's state.
        memberState.getRaisingHandState()
                .k(owner, info -> onRaisingHandChanged(owner, info));
        // Host changes show or hide the invite button for the local member.
        memberState.getHostChanged()
                .k(owner, value -> onHostChanged(owner, value));
    }

    public final void updateSelectedButtonsAndIcons() {
        MeetingState meetingState = conferenceService.getMeetingState();
        // Pairs ReactionType values with reactionIcons in declaration order; any types past the
        // tenth slot are skipped.
        MeetingState.ReactionType[] typeList = MeetingState.ReactionType.values();
        int index = 0;
        for (MeetingState.ReactionType type : typeList) {
            if (index >= reactionIcons.size()) continue;

            ImageView imageView = reactionIcons.get(index);
            imageView.setOnClickListener(this);
            imageView.setImageDrawable(meetingState.createIcon(getContext(), type));
            // The tag is the ReactionType itself, not a Reaction.
            imageView.setTag(type);

            index++;
        }
        // Share icons are refreshed too, so one call brings both icon rows up to date.
        updateShareIcons();
    }
}
