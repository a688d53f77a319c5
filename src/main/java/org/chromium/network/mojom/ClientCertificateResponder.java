package org.chromium.network.mojom;

/**
 * Answers a pending client-certificate request in one of three ways. All three are one-way and
 * take no reply callback.
 */
public interface ClientCertificateResponder extends org.chromium.mojo.bindings.Interface {



  public interface Proxy extends ClientCertificateResponder, org.chromium.mojo.bindings.Interface.Proxy {

  }


  static final org.chromium.mojo.bindings.Interface.Manager<ClientCertificateResponder, ClientCertificateResponder.Proxy> MANAGER = ClientCertificateResponder_Internal.MANAGER;




  /**
   * Continues the request with the given certificate and private key.
   */
  void continueWithCertificate(
            org.chromium.network.mojom.X509Certificate certificate, String providerName, short[] algorithmPreferences, org.chromium.network.mojom.SslPrivateKey sslPrivateKey);


  /**
   * Continues the request without a client certificate.
   */
  void continueWithoutCertificate();


  /**
   * Cancels the request.
   */
  void cancelRequest();


}
