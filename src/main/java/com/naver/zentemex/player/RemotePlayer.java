/*
 * Gives RemotePlayer default method bodies that forward to PlayablePlayer's defaults, some under
 * another name: dispatchAction goes to runAction, getPlayerExtra to getExtra and setEnabledFlag to
 * updateState. RemotePlayerFactory adds nothing to Player.Factory beyond its own type.
 */
package com.naver.zentemex.player;

public interface RemotePlayer extends PlayablePlayer {

    public static final class DefaultImpls {
        public static void dispatchAction(RemotePlayer remotePlayer, Action action) {
            PlayablePlayer.DefaultImpls.runAction(remotePlayer, action);
        }

        public static Object getPlayerExtra(RemotePlayer remotePlayer, String str) {
            return PlayablePlayer.DefaultImpls.getExtra(remotePlayer, str);
        }

        /**
         * The forwarded call runs, but its result is not used, and the start position returned
         * here is always 0.
         */
        public static long getStartPosition(RemotePlayer remotePlayer) {
            PlayablePlayer.DefaultImpls.getStartPosition(remotePlayer);
            return 0L;
        }

        /**
         * Calls getPosition for its effects and returns Long.MIN_VALUE + 1 as the fixed unknown
         * duration.
         */
        public static long getUnknownDuration(RemotePlayer remotePlayer) {
            PlayablePlayer.DefaultImpls.getPosition(remotePlayer);
            return -9223372036854775807L;
        }

        public static void handleError(RemotePlayer remotePlayer, Throwable th) {
            PlayablePlayer.DefaultImpls.handleError(remotePlayer, th);
        }

        /**
         * Whatever the forwarded handler does, the event is reported as not handled.
         */
        public static boolean handleRemoteEvent(RemotePlayer remotePlayer, int i) {
            PlayablePlayer.DefaultImpls.handleRemoteEvent(remotePlayer, i);
            return false;
        }

        public static void setEnabledFlag(RemotePlayer remotePlayer, int i, boolean z) {
            PlayablePlayer.DefaultImpls.updateState(remotePlayer, i, z);
        }

        public static void setPlayerFactory(RemotePlayer remotePlayer, Player.Factory factory) {
            PlayablePlayer.DefaultImpls.setPlayerFactory(remotePlayer, factory);
        }
    }

    public interface RemotePlayerFactory extends Player.Factory {
    }
}
