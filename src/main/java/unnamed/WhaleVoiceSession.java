package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;

/**
 * The session that WhaleVoiceInteractionSessionService opens when the user calls the assistant
 * with the browser as the assistant app: it brings up the browser and closes itself.
 */
public class WhaleVoiceSession extends VoiceInteractionSession {
    public WhaleVoiceSession(Context context) {
        super(context);
    }

    @Override
    public void onShow(Bundle args, int showFlags) {
        super.onShow(args, showFlags);
        Context context = getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        hide();
    }
}
