/*
 * Request body collecting feedback entries, each a text paired with a type; the list is created on
 * the first addFeedback call, so isFeedbackEmpty treats a list that was never created as empty.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeedbackRequest {
  List<FeedbackData> feedback;

  public void addFeedback(@NonNull String feedback, @NonNull String type) {
    if (this.feedback == null) {
      this.feedback = new ArrayList<>();
    }
    this.feedback.add(new FeedbackData(feedback, type));
  }

  public boolean isFeedbackEmpty() {
    return feedback == null || feedback.isEmpty();
  }

  @Keep
  public static class FeedbackData {
    String type;
    String feedback;

    /**
     * Argument order is feedback text first, then type, the same order addFeedback takes them.
     */
    public FeedbackData(String feedback, String type) {
      this.feedback = feedback;
      this.type = type;
    }
  }
}
