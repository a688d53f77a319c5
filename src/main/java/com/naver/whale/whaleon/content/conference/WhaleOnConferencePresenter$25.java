/*
 * Adapts session connection-state events for the conference presenter: a connect runs the
 * presenter's timeout runnable, a reconnecting state posts a ConferenceCallback, and a failed
 * reconnect is ignored.
 */
package com.naver.whale.whaleon.content.conference;

import com.naver.whale.whaleon.session_io.SessionIoManager;
import com.naver.whale.whaleon.session_io.SessionIoManager$OnConnectStateListener$$CC;

import unnamed.ConferenceCallback;
import unnamed.ConferencePresenter;

public class WhaleOnConferencePresenter$25 extends SessionIoManager$OnConnectStateListener$$CC implements SessionIoManager.OnConnectStateListener
{

	public final ConferencePresenter presenter;

	public WhaleOnConferencePresenter$25(ConferencePresenter presenter)
	{
		super();
		this.presenter = presenter;
	}

	@Override
	public void onConnect(String s)
	{
		// This is the same runnable that WhaleOnConferencePresenter$9 schedules 15 s after a
		// stale-candidate event; here it runs at once.
		presenter.timeoutRunnable.run();
	}

	@Override
	public void onReconnectFailed()
	{

	}

	@Override
	public void onReconnecting()
	{
		presenter.post(new ConferenceCallback(this));
	}
}
