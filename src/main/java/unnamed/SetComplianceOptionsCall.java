/*
 * Remote call that sends compliance options for a package through a Play services client, then
 * completes the result source. When a target is set, it writes the package name and an ApiMetadata
 * wrapping fixed ComplianceOptions into a parcel and sends it as transaction 12. With no target
 * nothing is sent, yet the result is still completed.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class SetComplianceOptionsCall implements RemoteCallAction {
    public final ComplianceTarget target;
    public final String packageName;

    public SetComplianceOptionsCall(ComplianceTarget target, String packageName, ApiCallContext callContext) {
        this.target = target;
        this.packageName = packageName;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        com.google.android.gms.common.internal.a client = (ComplianceClient) obj;
        ResultSource resultSource = (ResultSource) obj2;
        if (this.target != null) {
            Context context = client.c;
            // The options are built from the constants shown, not from anything in the target.
            ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
            ServiceProxyBase proxy = (ComplianceServiceProxy) client.j();
            ApiMetadata apiMetadata = new ApiMetadata(options);
            Parcel data = proxy.obtainParcel();
            data.writeString(this.packageName);
            ParcelHelpers.writeParcelable(data, apiMetadata);
            proxy.sendTransaction(data, 12);
        }
        // Completes with null whether or not a transaction was sent.
        resultSource.setResult(null);
    }
}
