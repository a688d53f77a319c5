/*
 * Wraps an EditText with a clear button, configured from XML attributes or defaults, and forwards
 * all three TextWatcher callbacks to an optional external watcher. After each text change or focus
 * change, updateClearButton shows the clear button only for non-empty text and refreshes its
 * accessibility label. initView sets the input type, IME options and a length filter once, from
 * the password flag, input mode and maximum length. Typed text and focus survive recreation
 * through a Bundle that wraps the parent state.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.chromium.base.TraceEvent;

import unnamed.LoginDialogs;
import unnamed.R;

public class NLoginGlobalEditView extends LinearLayout implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener {
    public static final String TAG = NLoginGlobalEditView.class.getSimpleName();

    public Context context = null;
    public RelativeLayout container = null;
    public EditText editText = null;
    public ImageButton clearButton = null;
    public boolean passwordMode = false;
    public TextWatcher externalWatcher = null;
    /**
     * Created on the constructing thread's Looper and used only to delay showing the keyboard.
     */
    public Handler handler = new Handler();

    public NLoginGlobalEditView(Context context) {
        super(context);

        // Views built in code get an empty hint, no password masking, English input and a
        // 26-character limit.
        initView(context, "", false, "english", 26);
    }

    public NLoginGlobalEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray aTypedArray = context.obtainStyledAttributes(attrs, R.styleable.NLoginGlobalEditView);

        String hint = aTypedArray.getString(R.styleable.NLoginGlobalEditView_hint);
        String inputMode = aTypedArray.getString(R.styleable.NLoginGlobalEditView_inputMode);
        passwordMode = aTypedArray.getBoolean(R.styleable.NLoginGlobalEditView_passwordMode, false);
        // The 26-character default stays when the attribute is missing or not an integer.
        // Integer.parseInt throws for null or non-numeric text, and the catch ignores it.
        int maxLen = 26;
        try {
            maxLen = Integer.parseInt(aTypedArray.getString(R.styleable.NLoginGlobalEditView_maxLen));
        }
        catch (Exception e) {

        }

        aTypedArray.recycle();

        if (hint == null) {
            hint = "";
        }

        // Maps short attribute codes to IME mode names: missing or "en" becomes "english", "ko"
        // becomes "korean" and "num" becomes "numeric". Any other value passes through unchanged.
        if (inputMode == null || inputMode.equals("en")) {
            inputMode = "english";
        }
        else if (inputMode.equals("ko")) {
            inputMode = "korean";
        }
        else if (inputMode.equals("num")) {
            inputMode = "numeric";
        }

        initView(context, hint, passwordMode, inputMode, maxLen);
    }

    public static EditText getEditTextOf(NLoginGlobalEditView p) {
        return p.editText;
    }

    public static Context getContextOf(NLoginGlobalEditView p) {
        return p.context;
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (externalWatcher != null) {
            externalWatcher.afterTextChanged(s);
        }

        updateClearButton();
    }

    public final void updateClearButton() {

        // Returns early while either child view is not yet bound.
        if (clearButton == null || editText == null)
            return;

        // In password mode the text argument is empty, so the typed value never enters the
        // description.
        if (passwordMode) {
            clearButton.setContentDescription(String.format(getContext().getString(R.string.description_clear), editText.getHint().toString(), ""));
        }
        else {
            clearButton.setContentDescription(String.format(getContext().getString(R.string.description_clear), editText.getHint().toString(), editText.getText().toString()));
        }

        String str = editText.getText().toString();

        // The button shows for one or more characters and is removed from layout when the field is
        // empty.
        if (0 < str.length()) {
            clearButton.setVisibility(View.VISIBLE);
        }
        else {
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        if (externalWatcher != null) {
            externalWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    public final void initView(Context context, String hint, boolean passwordMode, String inputMode, int maxLen) {
        this.context = context;

        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.login_global_edit_view, this, false);
        addView(view);

        // The inflated root must be a RelativeLayout whose first child is the EditText, or these
        // casts fail.
        container = (RelativeLayout)getChildAt(0);
        clearButton = (ImageButton)findViewById(R.id.ClearButton);
        clearButton.setOnClickListener(this);

        editText = (EditText)container.getChildAt(0);
        editText.setHint(hint);

        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        // Passes the input mode to the IME as a private option string such as
        // defaultInputmode=english.
        editText.setPrivateImeOptions("defaultInputmode=" + inputMode);
        // The cursor stays hidden until the first touch, when the touch listener below turns it
        // on.
        editText.setCursorVisible(false);
        // This call replaces any IME options from the layout; password mode then ORs in the done
        // action.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        if (passwordMode) {
            editText.setImeOptions(editText.getImeOptions() | EditorInfo.IME_ACTION_DONE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }
        else {
            // A non-password mode other than english or numeric, such as korean, keeps the input
            // type from the layout.
            if (inputMode.equalsIgnoreCase("english")) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else if (inputMode.equalsIgnoreCase("numeric")) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        // Replaces any filters from the layout with a single length cap. With maxLen 26, pasting
        // 30 characters into an empty field keeps the first 26.
        editText.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(maxLen)
        });

        editText.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText.setCursorVisible(true);
                // Returning false lets the EditText handle the touch normally, so focus and the
                // keyboard still work.
                return false;
            }
        });

        updateClearButton();
    }

    public void setExternalWatcher(TextWatcher watcher) {
        externalWatcher = watcher;
    }

    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginGlobalEditView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginGlobalEditView.draw");
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setInputEnabled(boolean enabled) {
        editText.setClickable(enabled);
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);

        // Enabling shows the clear button only when the field holds text.
        clearButton.setVisibility(enabled && 0 < editText.getText().length() ? View.VISIBLE : View.GONE);
    }

    public void focusAndShowKeyboard(boolean isShowKeyboard) {
        editText.requestFocus();

        if (isShowKeyboard) {
            // Showing the keyboard is posted 200 ms after the focus request. A second call queues
            // another post and does not cancel this one.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    LoginDialogs.showKeyboard(context, editText);
                }
            }, 200);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setText(String str) {
        editText.setText(str);
    }

    public void onClick(View v) {
        if (clearButton == v) {
            // setText("") already calls afterTextChanged through this watcher, which forwards it
            // to the external watcher once.
            editText.setText("");
            editText.requestFocus();
        }
    }

    @Override
    public void onFinishInflate() {
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Only the inner EditText registers this listener, and the check ignores any other view.
        if (v == editText)
        {
            updateClearButton();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginGlobalEditView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginGlobalEditView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginGlobalEditView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginGlobalEditView.onMeasure");
    }



    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            // State that is not a Bundle goes straight to the parent class.
            if (!(state instanceof Bundle)) {
                super.onRestoreInstanceState(state);
                return;
            }

            Bundle bundle = (Bundle)state;
            // The parent state is restored before the text. The field regains focus, without the
            // keyboard, if it had focus when saved.
            Parcelable superState = bundle.getParcelable("instanceState");
            super.onRestoreInstanceState(superState);
            editText.setText(bundle.getString("textview_str"));
            if (bundle.getBoolean("isFocused") == true) {
                focusAndShowKeyboard(false);
            }
        }
        catch (Exception e) {
            // State that cannot be restored is ignored.
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent state in a Bundle with the text and the focus flag;
        // onRestoreInstanceState reads the same three keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("textview_str", editText.getText().toString());
        bundle.putBoolean("isFocused", editText.isFocused());
        return bundle;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (externalWatcher != null) {
            externalWatcher.onTextChanged(s, start, before, count);
        }
    }
}
