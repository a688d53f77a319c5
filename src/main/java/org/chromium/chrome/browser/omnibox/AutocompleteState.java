/*
 * Holds one snapshot of omnibox editing state: the text the user typed, an optional inline
 * autocomplete suffix shown after it, optional additional text, and a selection whose offsets are
 * measured against the user text alone. Callers compare a new snapshot with the previous one
 * through isExtensionOf, isDeletionOf, getSuffixAfter and updateFromPrevious to decide how a
 * suggestion carries over as typing continues. Both constructors go through initialize, so all
 * five fields are set before any other method reads them, and copyFrom reuses that path to
 * overwrite a snapshot in place.
 */
package org.chromium.chrome.browser.omnibox;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;
import java.util.Optional;

import org.chromium.build.annotations.Initializer;
import org.chromium.build.annotations.NullMarked;

@NullMarked
class AutocompleteState {
    public String mUserText;

    /**
     * Empty means no inline completion; the String constructor turns null or empty text into
     * empty, and getFullText is the user text followed by this suffix.
     */
    public Optional<String> mAutocompleteText;

    public Optional<String> mAdditionalText;

    public int mSelStart;

    public int mSelEnd;

    /**
     * Strings and Optionals are immutable, so sharing the source's references still leaves the two
     * snapshots independent under the setters.
     */
    public AutocompleteState(AutocompleteState source) {
        copyFrom(source);
    }

    @VisibleForTesting
    public static boolean isStrictPrefix(String a, String b) {
        // Requires b to be longer: ("go", "goo") is true, ("goo", "goo") is false, and an empty a
        // is a strict prefix of any non-empty b.
        return b.startsWith(a) && b.length() > a.length();
    }

    public void clearAutocompleteText() {
        mAutocompleteText = Optional.empty();
    }

    public void commitAutocompleteText() {
        // Folds the suggestion into the user text, e.g. "goo" plus "gle" becomes user text
        // "google"; the selection is left as it was, so the caret may no longer be at the end.
        mAutocompleteText.ifPresent(text -> appendText(text));
        mAutocompleteText = Optional.empty();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AutocompleteState)) return false;
        if (obj == this) return true;

        AutocompleteState other = (AutocompleteState) obj;
        // Additional text takes no part in equality, and hashCode leaves it out too, so the two
        // stay consistent.
        return mUserText.equals(other.mUserText)
                && mAutocompleteText.equals(other.mAutocompleteText)
                && (mSelStart == other.mSelStart && mSelEnd == other.mSelEnd);
    }

    public void copyFrom(AutocompleteState source) {
        initialize(
                source.mUserText,
                source.mAutocompleteText,
                source.mAdditionalText,
                source.mSelStart,
                source.mSelEnd);
    }

    public Optional<String> getAdditionalText() {
        return mAdditionalText;
    }

    public Optional<String> getAutocompleteText() {
        return mAutocompleteText;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += 2 * mUserText.hashCode();
        hash += 3 * (mAutocompleteText.map(str -> str.hashCode()).orElse(0));
        hash += 5 * mSelStart + 7 * mSelEnd;
        return hash;
    }

    public String getSuffixAfter(AutocompleteState previousState) {
        // Returns the previous user text past this one's length, e.g. previous "abcd" and current
        // "ab" give "cd"; returns null when isExtensionOf fails.
        if (!isExtensionOf(previousState)) return null;
        return previousState.mUserText.substring(mUserText.length());
    }

    public int getSelEnd() {
        return mSelEnd;
    }

    public int getSelStart() {
        return mSelStart;
    }

    public String getFullText() {
        return TextUtils.concat(mUserText, mAutocompleteText.orElse("")).toString();
    }

    public String getUserText() {
        return mUserText;
    }

    public boolean isExtensionOf(AutocompleteState previousState) {
        // True when both carets sit at the end of their user text and this user text is a strict
        // prefix of the previous one, so the current text is the shorter.
        return isCursorAtEnd()
                && previousState.isCursorAtEnd()
                && isStrictPrefix(mUserText, previousState.mUserText);
    }

    public boolean isCursorAtEnd() {
        return mSelStart == mUserText.length() && mSelEnd == mUserText.length();
    }

    public boolean isDeletionOf(AutocompleteState previousState) {
        // The reverse check: the previous user text is a strict prefix of this one, e.g. "ab" then
        // "abc" with both carets at the end.
        return isCursorAtEnd()
                && previousState.isCursorAtEnd()
                && isStrictPrefix(previousState.mUserText, mUserText);
    }

    public boolean isWholeTextSelected() {
        return mSelStart == 0 && mSelEnd == mUserText.length();
    }

    public final void appendText(String text) {
        mUserText += text;
    }

    /** Updates autocomplete state from previous state by returning true if succeeded. */
    public boolean updateFromPrevious(AutocompleteState previousState) {
        // Trace: previous user "goo" with autocomplete "gle.com", new user "goog": appended length
        // is 1, "goog" is a strict prefix of "google.com", so the kept suggestion becomes
        // "le.com".
        int appendedTextLength = mUserText.length() - previousState.mUserText.length();

        // The user text may have become shorter than the previous one.
        if (appendedTextLength < 0) return false;

        // Typed text must still match the previous full text and leave part of the suggestion
        // unconsumed; with no previous suggestion this fails, since the full text is then just the
        // previous user text.
        if (!isStrictPrefix(mUserText, previousState.getFullText())) return false;

        // This user text is shorter than the previous full text, so appendedTextLength stays below
        // the suggestion's length and the substring stays in range.
        mAutocompleteText =
                previousState.getAutocompleteText().map(text -> text.substring(appendedTextLength));
        mAdditionalText = previousState.mAdditionalText;

        return true;
    }

    @Override
    public String toString() {
        // Locale.US keeps the %d numbers in ASCII digits whatever the device locale.
        Object[] args = new Object[] {mUserText, mAutocompleteText, mSelStart, mSelEnd};
        return String.format(Locale.US, "AutocompleteState {[%s][%s] [%d-%d]}", args);
    }

    @Initializer
    public void initialize(
            String userText,
            Optional<String> autocompleteText,
            Optional<String> additionalText,
            int selStart,
            int selEnd) {
        mUserText = userText;
        mAutocompleteText = autocompleteText;
        mAdditionalText = additionalText;
        mSelStart = selStart;
        mSelEnd = selEnd;
    }

    public void setAutocompleteText(Optional<String> autocompleteText) {
        mAutocompleteText = autocompleteText;
    }

    public void setSelection(int selStart, int selEnd) {
        mSelStart = selStart;
        mSelEnd = selEnd;
    }

    public void setUserText(String userText) {
        mUserText = userText;
    }

    public AutocompleteState(
            String userText,
            String autocompleteText,
            String additionalText,
            int selStart,
            int selEnd) {
        initialize(
                userText,
                TextUtils.isEmpty(autocompleteText)
                        ? Optional.empty()
                        : Optional.of(autocompleteText),
                TextUtils.isEmpty(additionalText)
                        ? Optional.empty()
                        : Optional.of(additionalText),
                selStart,
                selEnd);
    }
}
