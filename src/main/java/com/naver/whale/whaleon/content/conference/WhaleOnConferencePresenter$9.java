/*
 * Routes incoming session events to the conference presenter by event name and by whether the
 * local member is in host mode. An event whose targets do not match this client's targets is
 * dropped, except that a non-host client answers a host.kick with a request. Addressed events go
 * first through a host-only or a non-host switch and then through a switch that every role shares.
 * Most branches read or change the presenter's shared state (local member, room settings, pending
 * requests, screen sharing) and then show toasts, alerts or dialogs.
 */
package com.naver.whale.whaleon.content.conference;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.whale.whaleon.session_io.SessionIoChatData;
import com.naver.whale.whaleon.session_io.SessionIoData;
import com.naver.whale.whaleon.session_io.SessionIoManager;
import com.naver.whale.whaleon.session_io.SessionIoManager$OnEventReceiveListener$$CC;

import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.ConferenceHolder;
import unnamed.ConferenceMember;
import unnamed.ConferencePresenter;
import unnamed.ConferenceRefreshCallback;
import unnamed.DeviceUtils2;
import unnamed.KickCallback;
import unnamed.ReactionCatalog;
import unnamed.RenamedListener;
import unnamed.ScreenShareAllowCallback;
import unnamed.StringRes;
import unnamed.ToastMaker;

public class WhaleOnConferencePresenter$9 extends SessionIoManager$OnEventReceiveListener$$CC implements SessionIoManager.OnEventReceiveListener
{

	public final ConferencePresenter presenter;
	/**
	 * Used for the refusal toasts and for the host video-off and mic-off toasts; host.rename uses
	 * the application context instead.
	 */
	public final Context context;

	public WhaleOnConferencePresenter$9(ConferencePresenter presenter, Context context)
	{
		super();
		this.presenter = presenter;
		this.context = context;
	}

	@Override
	public void onEventReceived(String event, SessionIoData data)
	{
		// events not addressed to us only matter for a kick while not hosting
		if (!SessionIoManager.matchesTarget(data.getTargets(), ConferenceHolder.instance.getTargets(false)))
		{
			// A null local member skips this, so an unaddressed kick is ignored until the member
			// is known.
			if (presenter.localMember != null && !presenter.localMember.isHostMode && event.equals("host.kick"))
			{
				ConferencePresenter localConferencePresenter = presenter;
				// Sends the room id and this client's targets; the KickCallback is given the
				// presenter to act on the reply.
				localConferencePresenter.conferenceSession.request(localConferencePresenter.roomId, ConferenceHolder.instance.getTargets(false), new KickCallback(localConferencePresenter));
			}
			// Returning here means an unaddressed event never reaches the shared switch at the
			// end, chat and reactions included.
			return;
		}
		// A null local member falls into the non-host branch, so host.* commands still apply
		// before the member is loaded.
		if (presenter.localMember != null && presenter.localMember.isHostMode)
		{
			// Each switch first maps the event string to an int; -1 from default matches no case,
			// so unknown events do nothing.
			Object switchTo;
			switch (event) {
				default:
					switchTo = -1;
					break;
				case "request.join":
					switchTo = 0;
					break;
				case "cmd.exit_waiting_room":
					switchTo = 1;
					break;
				case "refuse.video_on":
					switchTo = 2;
					break;
				case "refuse.mic_on":
					switchTo = 3;
					break;
				case "server.found_stale_candidate":
					switchTo = 4;
					break;
			}
			switch ((int)switchTo)
			{
				case 0: // "request.join"
				case 1: // "cmd.exit_waiting_room"
					// A new join request and a member leaving the waiting room both trigger the
					// same refresh of pending joins.
					presenter.handleJoinRequest(true);
					break;
				case 2: // "refuse.video_on"
				{
					ConferencePresenter localConferencePresenter2 = presenter;
					Context context = this.context;
					String sender = data.getSender();
					// If the sender is no longer a known member, no toast is shown.
					ConferenceMember conferenceMember = localConferencePresenter2.findMember(sender);
					if (conferenceMember != null)
					{
						// The sender's display name fills the localized refusal template,
						// formatted with the device's default locale.
						String message = String.format(Locale.getDefault(), localConferencePresenter2.controller.getString(StringRes.whale_on_conference_refuse_video_on), new Object[] {conferenceMember.displayName});
						localConferencePresenter2.showToast(context, message);
					}
					break;
				}
				case 3: // "refuse.mic_on"
				{
					ConferencePresenter localConferencePresenter = presenter;
					Context context = this.context;
					String sender = data.getSender();
					ConferenceMember conferenceMember = localConferencePresenter.findMember(sender);
					if (conferenceMember != null)
					{
						String message = String.format(Locale.getDefault(), localConferencePresenter.controller.getString(StringRes.whale_on_conference_refuse_mic_on), new Object[] {conferenceMember.displayName});
						localConferencePresenter.showToast(context, message);
					}
					break;
				}
				case 4: // "server.found_stale_candidate"
					// As the last case it needs no break; it schedules timeoutRunnable 15000 ms
					// (15 s) later, unless a connect runs it sooner.
					presenter.handler.postDelayed(presenter.timeoutRunnable, 15000L);
			}
		}
		else
		{
			Object switchTo;
			switch (event) {
				case "host.lock":
					switchTo = 0;
					break;
				case "host.close":
					switchTo = 1;
					break;
				case "host.mute":
					switchTo = 2;
					break;
				case "host.offscreen":
					switchTo = 3;
					break;
				case "host.kick":
					switchTo = 4;
					break;
				case "host.move_to_waiting_room":
					switchTo = 5;
					break;
				case "host.video_off":
					switchTo = 6;
					break;
				case "host.mic_off":
					switchTo = 7;
					break;
				case "host.req_video_on":
					switchTo = 8;
					break;
				case "host.req_mic_on":
					switchTo = 9;
					break;
				case "host.rename":
					switchTo = 10;
					break;
				default:
					switchTo = -1;
					break;
			}
			switch ((int)switchTo)
			{
				case 0: // "host.lock"
				{
					ConferencePresenter localConferencePresenter = presenter;
					String dataString = data.getDataString();
					Boolean locked;
					// Matching ignores case, so "TRUE" gives true, while any other text such as
					// "1" gives null and leaves the lock setting unchanged.
					if (dataString.equalsIgnoreCase("true"))
					{
						locked = true;
					} else if (dataString.equalsIgnoreCase("false"))
					{
						locked = false;
					} else
					{
						locked = null;
					}
					if (locked != null)
					{
						localConferencePresenter.roomSettings.locked = locked;
						WhaleOnConferenceInstantFragment fragment = localConferencePresenter.controller.getCurrentFragment();
						// The room info screen is refreshed only when it is the current fragment;
						// otherwise only the stored setting changes.
						if (fragment instanceof WhaleOnConferenceRoomInfoFragment)
						{
							((WhaleOnConferenceRoomInfoFragment) fragment).updateRoomInfo(DeviceUtils2.isTablet());
						}
					}
					break;
				}
				case 1: // "host.close"
					presenter.showAlert(StringRes.whale_on_alert_kicked_by_close);
					break;
				case 4: // "host.kick"
					presenter.showAlert(StringRes.whale_on_alert_kicked_by_host);
					break;
				case 5: // "host.move_to_waiting_room"
					presenter.moveToWaitingRoom();
					break;
				case 6: // "host.video_off"
					ToastMaker.makeText(context, StringRes.whale_on_conference_host_off_your_video, 0).toast.show();
					// State is changed before refreshVideoState so that the refresh reads video as
					// off.
					presenter.state.turnOffVideo();
					presenter.refreshVideoState();
					break;
				case 7: // "host.mic_off"
					ToastMaker.makeText(context, StringRes.whale_on_conference_host_off_your_mic, 0).toast.show();
					presenter.state.turnOffMic();
					presenter.setMicMuted(true);
					break;
				case 8: // "host.req_video_on"
				{
					ConferencePresenter localConferencePresenter = presenter;
					// The pair is keyed by the event type. It is stored even while paused so the
					// request is not lost, and it is shown at once only when the presenter is not
					// paused.
					Pair pair = new Pair<>(data.getType(), data);
					localConferencePresenter.state.addPendingRequest(pair);
					if (!localConferencePresenter.paused)
					{
						localConferencePresenter.showVideoOnRequest(data.getTargets(), data.getSender(), pair);
					}
					break;
				}
				case 9: // "host.req_mic_on"
				{
					ConferencePresenter localConferencePresenter = presenter;
					Pair pair = new Pair<>(data.getType(), data);
					localConferencePresenter.state.addPendingRequest(pair);
					if (!localConferencePresenter.paused)
					{
						localConferencePresenter.showMicOnRequest(data.getTargets(), data.getSender(), pair);
					}
					break;
				}
				case 10: // "host.rename"
					ToastMaker.makeText(AppContextHolder.context, StringRes.whale_on_conference_host_changed_your_name, 0).toast.show();
					break;
				default:
					break;
			}
		}
		// Every addressed event reaches this switch after the role-specific one, so host.changed,
		// chat, reactions and server.close are handled for host and non-host alike.
		Object switchTo;
		switch(event){
			case "host.changed":
				switchTo = 0;
				break;
			case "chat.msg":
				switchTo = 1;
				break;
			case "cmd.renamed":
				switchTo = 2;
				break;
			case "host.allow_screen_share":
				switchTo = 4;
				break;
			case "host.stop_screen_share":
				switchTo = 7;
				break;
			case "reaction.msg":
				switchTo = 8;
				break;
			case "server.close":
				switchTo = 9;
				break;
			default:
				switchTo = -1;
				break;
		}
		switch ((int)switchTo)
		{
			case 0: // "host.changed"
			{
				ConferencePresenter localConferencePresenter2 = presenter;
				// For host.changed the payload holds the new host's member id, not the sender.
				String sender = (String)data.getData();
				ConferenceMember conferenceMember = localConferencePresenter2.findMember(sender);
				String format = null;
				// If that member record is marked as host, the "you are now host" message is used;
				// otherwise a client that was hosting gives up host duties.
				if (conferenceMember != null && conferenceMember.isHost)
				{
					format = localConferencePresenter2.controller.getString(StringRes.whale_on_alert_changed_me_host);
				} else
				{
					if (localConferencePresenter2.localMember != null && localConferencePresenter2.localMember.isHostMode)
					{
						localConferencePresenter2.controller.dismissDialog();
						// Screen sharing is stopped only if the room does not restrict sharing to
						// the host and this client is sharing.
						if (!localConferencePresenter2.roomSettings.hostOnly && localConferencePresenter2.state.screenSharing)
						{
							localConferencePresenter2.stopScreenShare();
						}
						// Requests collected while hosting are cleared so they are not answered
						// after losing host rights.
						localConferencePresenter2.state.pendingRequests.clear();
						localConferencePresenter2.state.hostChanged = true;
						if (conferenceMember != null)
						{
							format = String.format(Locale.getDefault(), localConferencePresenter2.controller.getString(StringRes.whale_on_alert_host_changed), new Object[] {conferenceMember.displayName});
						}
					}
				}
				// suppressHostToast skips exactly one host-change toast, because it is reset below
				// after every host.changed.
				if (!localConferencePresenter2.suppressHostToast && !TextUtils.isEmpty(format))
				{
					ToastMaker.makeText(AppContextHolder.context, format, 0).toast.show();
				}
				localConferencePresenter2.suppressHostToast = false;
				// The room is refreshed whether or not a toast was shown.
				localConferencePresenter2.refreshRoom(false, new ConferenceRefreshCallback(localConferencePresenter2));
				break;
			}
			case 1: // "chat.msg"
				// Own messages are skipped by a case-insensitive id comparison; with a null local
				// member, all chat is dropped.
				if (presenter.localMember != null && !data.getSender().equalsIgnoreCase(presenter.localMember.user.getUserId()))
				{
					ConferenceHolder.instance.sendChatMessage(data.getSender(), data.getTargets(), SessionIoChatData.createFromObject(data.getData()));
				}
				break;
			case 2: // "cmd.renamed"
				ConferencePresenter localConferencePresenter2 = presenter;
				// The presenter itself is passed as the listener for the reply, cast to
				// RenamedListener.
				localConferencePresenter2.conferenceSession.request(localConferencePresenter2.state.getSelfId(), presenter.state.getTargets(false), (RenamedListener) presenter);
				break;
			case 4: // "host.allow_screen_share"
				ConferencePresenter localConferencePresenter6 = presenter;
				localConferencePresenter6.conferenceSession.request(ConferenceHolder.instance.getTargets(false), localConferencePresenter6.roomId, new ScreenShareAllowCallback(localConferencePresenter6));
				break;
			case 7: // "host.stop_screen_share"
				ConferencePresenter localConferencePresenter4 = presenter;
				if (localConferencePresenter4.state.screenSharing)
				{
					localConferencePresenter4.stopScreenShare();
				}
				break;
			case 8: // "reaction.msg"
				ConferencePresenter localConferencePresenter3 = presenter;
				String sender1 = data.getSender();
				String dataString1 = data.getDataString();
				// Unlike chat, the own-sender check here is case-sensitive, and a reaction is
				// shown only while the state allows reacting.
				if (localConferencePresenter3.localMember != null && !localConferencePresenter3.localMember.user.getUserId().equals(sender1) && localConferencePresenter3.state.canReact())
				{
					ReactionCatalog reactionCatalog = localConferencePresenter3.state.createReaction(sender1, dataString1);
					localConferencePresenter3.controller.showReaction(reactionCatalog);
				}
				break;
			case 9: // "server.close"
				presenter.showAlert(StringRes.whale_on_alert_room_expired);
				break;
		}
	}
}
