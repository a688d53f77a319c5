/*
 * Report result that adds a ticket to the inherited response fields and parcels it after the
 * superclass data. The ticket is a nested Parcelable holding one id string; it is written with
 * writeParcelable and read back with readParcelable, and getReportedTicketId reads the id through
 * it.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WhaleOnReportResponse extends WhaleOnDefaultResponse implements Parcelable {

    public static final Creator<WhaleOnReportResponse> CREATOR = new Creator<WhaleOnReportResponse>() {
        @Override
        public WhaleOnReportResponse createFromParcel(Parcel in) {
            return new WhaleOnReportResponse(in);
        }

        @Override
        public WhaleOnReportResponse[] newArray(int size) {
            return new WhaleOnReportResponse[size];
        }
    };

    @Keep
    public static class ReportTicket implements Parcelable {
        String ticketId;

        public ReportTicket(Parcel in) {
            ticketId = in.readString();
        }

        public static final Creator<ReportTicket> CREATOR = new Creator<ReportTicket>() {
            @Override
            public ReportTicket createFromParcel(Parcel in) {
                return new ReportTicket(in);
            }

            @Override
            public ReportTicket[] newArray(int size) {
                return new ReportTicket[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticketId);
        }
    }

    ReportTicket reportTicket;

    public WhaleOnReportResponse(Parcel in) {
        super(in);

        // The ticket's class loader is passed so the Parcel can find ReportTicket and rebuild it
        // through its CREATOR.
        reportTicket = in.readParcelable(ReportTicket.class.getClassLoader());
    }

    /**
     * Dereferences reportTicket, so it requires a ticket to be present on this response.
     */
    public String getReportedTicketId() {
        return reportTicket.ticketId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(reportTicket, 0);
    }
}
