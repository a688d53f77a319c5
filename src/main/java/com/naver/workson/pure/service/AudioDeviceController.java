package com.naver.workson.pure.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 클래스 생성시 오디오 설정값을 초기화하고 오디오 장치의 상태 변화를 감지하여 어떤 오디오 장치를 사용할 것인지 결정합니다.
 *
 * 스마트폰에서 연결 가능한 장치
 * - 유선 헤드셋
 * - 블루투스 장치
 * - 휴대폰 내장 마이크 및 스피커
 *
 * 우선순위
 * - 유선 > 블루투스 > 폰
 */
@SuppressLint("ParcelCreator")
public class AudioDeviceController {
  /** 유선 헤드셋 연결 상태 인텐트 extra 키 */
  public static final String INTENT_NAME_STATE = "state";
  /**
   * 오디오 장치의 상태
   * NONE: 현재 오디오 장치 없음
   * WIRED_HEADSET: 현재 선택된 오디오 장치 유선 헤드셋
   * BLUETOOTH, 현재 선택된 오디오 장치 블루투스
   * PHONE 현재 선택된 오디오 장치 전화기 내장 마이크 및 스피커
   * */
  @Retention(RetentionPolicy.SOURCE)
  public @interface AudioDeviceType {
    int NONE = -1;
    int WIRED_HEADSET = 0;
    int BLUETOOTH = 1;
    int PHONE = 2;
  }
  // 메서드에서 사용할 컨텍스트
  @NonNull
  public Context context;
  // 안드로이드 기본 오디오 장치
  @Nullable
  public AudioManager audioManager;
  // 블루투스 어댑터
  @Nullable
  public BluetoothAdapter bluetoothAdapter;
  // 블루투스 헤드셋 프로파일 프록시
  @Nullable
  public BluetoothHeadset bluetoothHeadset;
  // 현재 연결된 블루투스 장치 목록
  public @NonNull List<BluetoothDevice> connectedDevices = new ArrayList<>();
  // 현재 블루투스 헤드셋이 연결된 상태인지
  public boolean bluetoothConnected = false;
  // 현재 유선 연결된 상태인지
  public boolean wiredHeadsetPlugged = false;
  /** 블루투스 어댑터 관리 리스너 */
  public BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
    /** Bluetooth Profile 이 연결되었다.
     * 블루투스 어댑터 관리 리스너
     * onServiceConnected
     *  */
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
      // 블루투스 헤드셋 프로파일(BluetoothProfile의 TYPE_HEADSET)
      if (profile == BluetoothProfile.HEADSET) {
        // Reselects at once so that a headset already connected when the proxy arrives gets picked
        // up.
        bluetoothHeadset = (BluetoothHeadset) proxy;
        updateConnectedDevices();
        selectAudioDevice();
      }
    }
    /** Bluetooth Profile 이 연결해제되었다.
     * onService Disconnected
     * */
    @Override
    public void onServiceDisconnected(int profile) {
      // BluetoothProfile의 TYPE_HEADSET
      if (profile == BluetoothProfile.HEADSET) {
        // SCO is stopped before the proxy is dropped, so audio is not left routed to a headset
        // profile that is gone.
        if(audioManager != null) {
          audioManager.stopBluetoothSco();
          audioManager.setBluetoothScoOn(false);
        }
        bluetoothHeadset = null;
        updateConnectedDevices();
        selectAudioDevice();
      }
    }
  };


  // 생성자
  public AudioDeviceController (@NonNull Context ctx) {
    context = ctx;
    // 안드로이드 기본 오디오 장치
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // 블루투스 어댑터 초기화
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // The proxy arrives later through profileListener. Until then bluetoothHeadset is null and
    // Bluetooth cannot be chosen.
    if (bluetoothAdapter != null) {
      bluetoothAdapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET);
    }
    // 오디오 장치 변경 브로드캐스트 수신 등록
    context.registerReceiver(getHeadsetReceiver(), createIntentFilter());
    // 초기 오디오 장치 선택
    selectAudioDevice();
  }

  /**
   * The receiver is unregistered once; a second call skips it because the field is then null.
   */
  public void destroy() {
    BroadcastReceiver recv = this.headsetReceiver;
    if(recv != null) {
      context.unregisterReceiver(recv);
      headsetReceiver = null;
    }
    if(audioManager != null) {
      audioManager.setMode(AudioManager.MODE_NORMAL);
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
    }
    // Skipped when the proxy never connected or was disconnected, since bluetoothHeadset is null
    // in both cases.
    if(bluetoothHeadset != null) {
      // 블루투스 프로파일 헤드셋 연결 해제
      bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
    }
  }

  // 인자로 전달되어 온 장치를 사용한다.
  // WIRED_HEADSET 일 경우 유선 헤드셋이 연결되어 있지 않으면 다시 선택한다.
  // BLUETOOTH 일 경우 헤드셋 프로파일과 연결된 장치가 있으면 SCO 연결을 시도하고, 없으면 다시 선택한다.
  // 나머지 케이스에 대해서는 폰에 내장된 마이크와 스피커를 사용한다.
  public final void applyAudioDevice (@AudioDeviceType int audioDevice) {
    // Falling back to selectAudioDevice ends after one step: it asks for WIRED_HEADSET or
    // BLUETOOTH only when the flag checked here is true.
    if (audioDevice == AudioDeviceType.WIRED_HEADSET) {
      if (!wiredHeadsetPlugged) {
        selectAudioDevice();
      } else {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
      }
    } else if (audioDevice == AudioDeviceType.BLUETOOTH) {
      if (bluetoothHeadset == null || !bluetoothConnected) {
        selectAudioDevice();
      } else {
        // Turns SCO on now; the SCO state broadcast later sets or clears setBluetoothScoOn to
        // match.
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
      }
    } else {
      // PHONE and NONE both land here and use the loudspeaker.
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
      audioManager.setSpeakerphoneOn(true);
    }
  }

  /**
   * 유선 헤드셋 > 블루투스 > 전화기 순서로 사용할 오디오 장치를 선택한다.
   */
  public final void selectAudioDevice() {
    if (hasWiredHeadset()) {
      applyAudioDevice(AudioDeviceType.WIRED_HEADSET);
    } else if (hasBluetoothDevices()) {
      applyAudioDevice(AudioDeviceType.BLUETOOTH);
    } else {
      applyAudioDevice(AudioDeviceType.PHONE);
    }
  }

  public BroadcastReceiver headsetReceiver;
  public final BroadcastReceiver getHeadsetReceiver() {
    if(this.headsetReceiver != null) {
      return this.headsetReceiver;
    }
    this.headsetReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Every handled action refreshes state and then reruns selection; priority is decided only
        // in selectAudioDevice.
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
          // The previous value is kept so that a repeated broadcast with the same state does not
          // reselect.
          boolean isWiredHeadsetPlugged = wiredHeadsetPlugged;
          // A missing state extra reads as -1 and counts as unplugged.
          int state = intent.getIntExtra(INTENT_NAME_STATE, -1);
          switch (state) {
            case 0:
              // 유선 헤드셋 미연결
              wiredHeadsetPlugged = false;
              break;
            case 1:
              // 유선 헤드셋 연결
              wiredHeadsetPlugged = true;
              break;
            default:
              // 알 수 없는 상태는 미연결로 처리
              wiredHeadsetPlugged = false;
              break;
          }
          if (isWiredHeadsetPlugged != wiredHeadsetPlugged) {
            // 유선 헤드셋 상태 변경
            selectAudioDevice();
          }
        }
        // 등록한 블루투스 장치가 연결되었을 때
        // 등록한 블루투스 장치와 연결이 해제 되었을 때
        else if (intent.getAction().equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
          // 연결된 블루투스 장치 새로 고침
          updateConnectedDevices();
          selectAudioDevice();
        }
        // 블루투스 장치와 연결이 되었을 때
        else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
          updateConnectedDevices();
          selectAudioDevice();
        }
        // 블루투스 장치와 연결이 해제 되었을 때
        else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
          updateConnectedDevices();
          selectAudioDevice();
        }
        // SCO Audio Connection 의 상태가 바뀌었을 때
        else if (intent.getAction().equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
          // SCO 오디오 연결 상태에 따라 SCO 설정
          switch (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
            // Other SCO states, such as connecting, are ignored.
            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
              audioManager.setBluetoothScoOn(true);
              break;
            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
              audioManager.stopBluetoothSco();
              audioManager.setBluetoothScoOn(false);
              break;
          }
        }
      }
    };
    return this.headsetReceiver;
  }

  // intent Device Receiver 가 확인할 조건 설정 메서드
  public final IntentFilter createIntentFilter () {
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
    intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
    return intentFilter;
  }

  // 블루투스 기기 연결 여부 리턴 메서드
  public final boolean hasBluetoothDevices () {
    return bluetoothConnected;
  }

  // 유선 이어폰 연결 여부 체크
  public final boolean hasWiredHeadset () {
    return wiredHeadsetPlugged;
  }

  // 블루투스 장치 연결 새로고침
  public final void updateConnectedDevices() {
    // On Android 12+ without BLUETOOTH_CONNECT, the list stays empty and Bluetooth counts as
    // disconnected.
    connectedDevices.clear();
    if (bluetoothHeadset != null) {
      // Android 12 이상 버전
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            == PackageManager.PERMISSION_GRANTED) {
          connectedDevices = bluetoothHeadset.getConnectedDevices();
        }
      } else {
        connectedDevices = bluetoothHeadset.getConnectedDevices();
      }
    }

    // Any device connected on the headset profile sets the flag.
    bluetoothConnected = !connectedDevices.isEmpty();
  }
}
