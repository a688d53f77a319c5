/*
 * Wraps the response to a report call and parcels it. The inherited base fields go first, then a
 * nested ReportTicket carrying the ticket id. getReportedTicketId reaches through that ticket so
 * callers get the id directly.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WhaleOnReportResponse extends WhaleOnDefaultResponse implements Parcelable {

    public ReportTicket reportTicket;

    public WhaleOnReportResponse(Parcel in) {
        super(in);
        // Uses ReportTicket's class loader so the nested Parcelable can be resolved when
        // unparceling. It must match the writeParcelable call that follows the base fields.
        reportTicket = in.readParcelable(ReportTicket.class.getClassLoader());
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(reportTicket, 0);
    }

    /**
     * Reads through reportTicket, so call it only when the response carries a ticket.
     */
    public String getReportedTicketId() {
        return reportTicket.ticketId;
    }

    @Keep
    public static class ReportTicket implements Parcelable {
        public String ticketId;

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
}
