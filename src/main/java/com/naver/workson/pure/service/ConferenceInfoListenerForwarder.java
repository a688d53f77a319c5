/*
 * Relays conference-info creation and update events from ConferenceDataManager to every listener
 * that the service's collectObservers() returns, in the order that collection yields them, passing
 * the same ConferenceInfo object to each.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceDataManager;
import com.naver.workson.pure.sdk.ConferenceServiceListener;

public final class ConferenceInfoListenerForwarder implements ConferenceDataManager.OnConferenceInfoListener {
   public final ConferenceServiceImpl service;

   public ConferenceInfoListenerForwarder(ConferenceServiceImpl service) {
      this.service = service;
   }

   @Override
   public final void onConferenceInfoCreated(ConferenceInfo info) {

      // No exception is caught, so a listener that throws stops delivery to the listeners after
      // it.
      for (ConferenceServiceListener conferenceServiceListener : this.service.collectObservers()) {
         conferenceServiceListener.onConferenceInfoCreated(info);
      }
   }

   @Override
   public final void onConferenceInfoUpdated(ConferenceInfo info) {

      for (ConferenceServiceListener conferenceServiceListener : this.service.collectObservers()) {
         conferenceServiceListener.onConferenceInfoUpdated(info);
      }
   }
}
