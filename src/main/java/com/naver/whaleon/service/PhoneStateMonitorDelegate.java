/*
 * Declares how code registers Android PhoneStateListener objects and sets or reads the listening,
 * idle and in-call flags. It also supplies a no-op implementation.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneStateListener;

import unnamed.NonNull2;

@SuppressLint("ParcelCreator")
public interface PhoneStateMonitorDelegate extends Parcelable {
	/**
	 * Shared instance that ignores listeners and setters and answers false to every query.
	 */
	EmptyPhoneStateMonitorDelegate sEmpty = new EmptyPhoneStateMonitorDelegate( );
	void registerListener( @NonNull2 PhoneStateListener listener );
	void unregisterListener( @NonNull2 PhoneStateListener listener );

	void setListening( boolean enable );
	boolean isListening( );

	void setIdle( boolean isIdle );
	boolean isIdle( );

	boolean isInCall( );

	/**
	 * describeContents reports no special contents and writeToParcel writes nothing.
	 */
	@Override
	default int describeContents() {
		return 0;
	}

	@Override
	default void writeToParcel(Parcel out, int flags) {

	}

	@SuppressLint ( "ParcelCreator" )
	static class EmptyPhoneStateMonitorDelegate implements PhoneStateMonitorDelegate {

		@Override
		public void registerListener( @NonNull2 PhoneStateListener listener ) {
			// Dont care
		}

		@Override
		public void unregisterListener( @NonNull2 PhoneStateListener listener ) {
			// Dont care
		}

		@Override
		public void setListening( boolean enable ) {
			// Dont care
		}

		@Override
		public boolean isListening( ) {
			return false;
		}

		@Override
		public void setIdle( boolean isIdle ) {
			// Dont care
		}

		@Override
		public boolean isIdle( ) {
			return false;
		}

		@Override
		public boolean isInCall( ) {
			return false;
		}
	}
}
