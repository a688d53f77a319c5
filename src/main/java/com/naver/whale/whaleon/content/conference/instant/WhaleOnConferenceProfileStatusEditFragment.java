/*
 * Lets the user edit their own conference status message, capped at MAX_LENGTH trimmed characters
 * with a live counter. The field is prefilled from the current participant, and the text watcher
 * rolls back any edit that goes over the cap. Save stores the text directly through the study view
 * model. When the host asks for a prohibited-word check and the text is non-empty, the text goes
 * to the conference service first and a masked copy is stored from the callback. Views are looked
 * up in onViewCreated, so the click handlers and the watcher depend on that having run.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import unnamed.HostViewModels;
import unnamed.MaybeNull;
import unnamed.NonNullable;
import unnamed.R;
import unnamed.RequestException;
import unnamed.RequestResult;
import unnamed.SwipeListenerDefaults;

public class WhaleOnConferenceProfileStatusEditFragment
    extends WhaleOnConferenceInstantFragment
    implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeListener
{

  public static final int MAX_LENGTH = 20;
  /**
   * Counter text, so 7 characters show as "7/20".
   */
  public static final String COUNTER_FORMAT = "%s/" + MAX_LENGTH;

  @NonNullable
  public StudyViewModel studyViewModel;

  public View rootView;
  public TextView titleView;
  public ImageView closeButton;
  public TextView saveButton;
  public EditText statusEdit;
  public TextView counterView;
  public ImageView clearButton;
  public View dividerView;


  public static WhaleOnConferenceProfileStatusEditFragment newInstance()
  {
    Bundle args = new Bundle();

    WhaleOnConferenceProfileStatusEditFragment fragment = new WhaleOnConferenceProfileStatusEditFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @MaybeNull
  public View onCreateView(
      @NonNullable LayoutInflater inflater,
      @MaybeNull ViewGroup container,
      @MaybeNull Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.fragment_whaleon_profile_status_edit, container, false);
    return rootView;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(@NonNullable View view, @MaybeNull Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    // Looked up per activity and conference host, so the saved message lands in the view model
    // shared with the other conference screens.
    studyViewModel = HostViewModels.get(getActivity(), getConferenceHost(), StudyViewModel.class);

    titleView = view.findViewById(R.id.profile_status_title);
    closeButton = view.findViewById(R.id.profile_status_close);
    saveButton = view.findViewById(R.id.profile_status_save);
    statusEdit = view.findViewById(R.id.profile_status_edit);
    clearButton = view.findViewById(R.id.profile_status_clear);
    counterView = view.findViewById(R.id.profile_status_counter);
    dividerView = view.findViewById(R.id.profile_status_divider);

    closeButton.setOnClickListener(this);
    saveButton.setOnClickListener(this);
    clearButton.setOnClickListener(this);

    // Shown up front, and the watcher only changes it on a text change. With no current
    // participant there is no prefill, so it stays visible over an empty field.
    clearButton.setVisibility(View.VISIBLE);
    statusEdit.addTextChangedListener(textWatcher);

    // The watcher is attached before the prefill, so a prefilled message is trimmed, capped and
    // counted like typed text.
    if (getConferenceService().getMe() != null)
    {
      statusEdit.setText(getConferenceService().getMe().getStatusMessage());
    }
    // The field is focused and the keyboard opened at once, and onDestroyView hides the keyboard
    // again.
    statusEdit.requestFocus();
    WhaleOnUtils.showKeyboard(statusEdit);
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    WhaleOnUtils.hideKeyboard(statusEdit);
  }

  @Override
  public void onClick(View view)
  {
    // Clicks that arrive after the fragment is detached are dropped, because the branches below
    // need the host and the service.
    if (!isAdded())
    {
      return;
    }

    int id = view.getId();
    if (id == R.id.profile_status_close)
    {
      // Leaves without saving, and both save paths end with the same call.
      setFragmentVisible(true);
    }
    else if (id == R.id.profile_status_save)
    {
      String text = statusEdit.getText().toString();
      // Empty text skips the server check and is saved as is.
      if (getConferenceHost().shouldCheckPwords() && !TextUtils.isEmpty(text))
      {
        // Saving waits for the callback, and if getResult throws there, nothing is saved and the
        // editor stays open.
        getConferenceService().checkPwords(text, o -> handleCheckPwords(text, o));
      }
      else
      {
        studyViewModel.setMyStatusMessage(text);
        setFragmentVisible(true);
      }
    }
    else if (id == R.id.profile_status_clear)
    {
      // Goes through the watcher, which sets the counter to 0 and hides this button.
      statusEdit.setText("");
    }
  }

  /**
   * Every occurrence of each reported word becomes "OOO", so "hi bad bad" with "bad" reported is
   * saved as "hi OOO OOO". Empty entries are skipped because replacing an empty string would put
   * the mask between every character. A RequestException is only printed, which leaves the status
   * unchanged and the fragment open.
   */
  private void handleCheckPwords(String text, RequestResult o)
  {
    try
    {
      WhaleOnCheckPwordsResponse result = (WhaleOnCheckPwordsResponse) o.getResult();
      // Mask each prohibited word reported by the server.
      for (int i = 0; i < result.getPwordsCount(); i++)
      {
        String pword = result.getPword(i);
        if (!TextUtils.isEmpty(pword))
        {
          text = text.replace(pword, "OOO");
        }
      }
      studyViewModel.setMyStatusMessage(text);
      setFragmentVisible(true);
    }
    catch (RequestException e)
    {
      e.printStackTrace();
    }
  }

  // Keeps the trimmed text within MAX_LENGTH and updates the counter.
  public final TextWatcher textWatcher = new TextWatcher()
  {
    // Last trimmed text that fit the cap, which an over-long edit is rolled back to; it is null
    // until the first change.
    public String lastValidText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
      // Reads and trims the field, so spaces at either end don't count toward the cap, and a
      // rollback restores the trimmed form.
      String text = statusEdit.getText().toString().trim();
      int length = text.length();
      if (length > MAX_LENGTH)
      {
        // If the text goes over the limit before any text within the limit was seen (a prefilled
        // status), keep its first MAX_LENGTH characters.
        if (lastValidText == null)
        {
          lastValidText = text.substring(0, MAX_LENGTH);
        }
        // The cursor position before the rollback, used to put the cursor back one place to the
        // left.
        int cursor = statusEdit.getSelectionEnd();
        // Setting text here runs this method again with the restored text, and that nested call
        // updates the counter; the outer call skips the counter because its length is over the
        // cap.
        statusEdit.setText(lastValidText);
        // Example: typing a 21st character at the end leaves the cursor at 21, and after the
        // rollback to 20 characters it goes to 20, clamped between 0 and the new length.
        statusEdit.setSelection(Math.max(0, Math.min(cursor - 1, statusEdit.length())));
      }
      else
      {
        lastValidText = text;
      }

      if (length <= MAX_LENGTH)
      {
        counterView.setText(String.format(COUNTER_FORMAT, length));
      }

      // The button is hidden for empty text and shown for any other length.
      if (length == 0)
      {
        clearButton.setVisibility(View.GONE);
      }
      else
      {
        clearButton.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
  };

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // The watcher is detached only when the fragment itself is destroyed.
    statusEdit.removeTextChangedListener(textWatcher);
  }

  @Override
  public void close()
  {
    // The swipe container's close hook passes false, while the button paths pass true.
    setFragmentVisible(false);
  }

  @Override
  public int getLayoutType()
  {
    return 1;
  }

  /**
   * Each SwipeListener callback defers to SwipeListenerDefaults with this fragment.
   */
  @Override
  public void onCloseStart()
  {
    SwipeListenerDefaults.onCloseStart(this);
  }

  @Override
  public void onTouchRelease()
  {
    SwipeListenerDefaults.onTouchRelease(this);
  }

  @Override
  public boolean canSwipe()
  {
    return SwipeListenerDefaults.canSwipe(this);
  }

  @Override
  public boolean isVertical()
  {
    return SwipeListenerDefaults.isVertical(this);
  }

  @Override
  public void onBackStart()
  {
    SwipeListenerDefaults.onBackStart(this);
  }

  @Override
  public void updateColors(boolean isDarkMode)
  {
  }
}
