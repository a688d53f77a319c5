package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.ui.widget.NidModalHandleView;
import com.navercorp.nid.login.ui.widget.NidModalHeaderView;
import com.navercorp.nid.login.ui.widget.NidSimpleLoginRecyclerView;

import gen.base_module.R;

/** View binding for nid_simple_login_modal_view, the simple-login sheet. */
public final class NidSimpleLoginModalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NidModalHandleView modalHandle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NidModalHeaderView header;

  @NonNull
  public final NidSimpleLoginRecyclerView simpleIdList;

  @NonNull
  public final TextView singleIdNotice;

  @NonNull
  public final ViewStub toastStub;

  private NidSimpleLoginModalViewBinding(@NonNull ConstraintLayout rootView, @NonNull NidModalHandleView modalHandle, @NonNull ConstraintLayout contentLayout, @NonNull NidModalHeaderView header, @NonNull NidSimpleLoginRecyclerView simpleIdList, @NonNull TextView singleIdNotice, @NonNull ViewStub toastStub) {
    this.rootView = rootView;
    this.modalHandle = modalHandle;
    this.contentLayout = contentLayout;
    this.header = header;
    this.simpleIdList = simpleIdList;
    this.singleIdNotice = singleIdNotice;
    this.toastStub = toastStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidSimpleLoginModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidSimpleLoginModalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_simple_login_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidSimpleLoginModalViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.modal_handle;
    NidModalHandleView modalHandle = ViewBindings.findChildViewById(rootView, id);
    if (modalHandle == null) {
      throw missing(rootView, id);
    }
    id = R.id.content_layout;
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.header;
    NidModalHeaderView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      throw missing(rootView, id);
    }
    id = R.id.simple_id_list;
    NidSimpleLoginRecyclerView simpleIdList = ViewBindings.findChildViewById(rootView, id);
    if (simpleIdList == null) {
      throw missing(rootView, id);
    }
    id = R.id.single_id_notice;
    TextView singleIdNotice = ViewBindings.findChildViewById(rootView, id);
    if (singleIdNotice == null) {
      throw missing(rootView, id);
    }
    id = R.id.toast_stub;
    ViewStub toastStub = ViewBindings.findChildViewById(rootView, id);
    if (toastStub == null) {
      throw missing(rootView, id);
    }
    return new NidSimpleLoginModalViewBinding((ConstraintLayout) rootView, modalHandle, contentLayout, header, simpleIdList, singleIdNotice, toastStub);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
