package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Lite protobuf message with four nested enums. Each enum constant carries its wire number, and
 * the number, not the name, is what serialized data holds.
 */
public final class WorkspaceDeskSpecifics
        extends GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
        implements WorkspaceDeskSpecificsOrBuilder {
    /**
     * Field number 5 is the tag for this field in encoded messages. Changing it would make data
     * written before the change decode into a different field or none.
     */
    public static final int CORAL_TAB_APP_ENTITIES_FIELD_NUMBER = 5;
    public CoralTabAppEntities coralTabAppEntities_;
    /**
     * Tag 8 in encoded messages. It must stay unique among this message's field numbers and must
     * not change once data has been written.
     */
    public static final int FORM_FACTOR_FIELD_NUMBER = 8;
    public long lastModifiedTime_;

    public enum TabGroupColor
            implements Internal.EnumLite {
        /**
         * The argument is the wire number. Numbers must stay unique and never be reassigned, and
         * any new constant also needs a matching case in forNumber.
         */
        UNKNOWN_COLOR(0),
        GREY(1),
        BLUE(2),
        RED(3),
        YELLOW(4),
        GREEN(5),
        PINK(6),
        PURPLE(7),
        CYAN(8),
        ORANGE(9),;

        /**
         * <code>UNKNOWN_COLOR = 0;</code>
         */
        public static final int UNKNOWN_COLOR_NUMBER = 0;
        /**
         * <code>GREY = 1;</code>
         */
        public static final int GREY_NUMBER = 1;
        /**
         * <code>BLUE = 2;</code>
         */
        public static final int BLUE_NUMBER = 2;
        /**
         * <code>RED = 3;</code>
         */
        public static final int RED_NUMBER = 3;
        /**
         * <code>YELLOW = 4;</code>
         */
        public static final int YELLOW_NUMBER = 4;
        /**
         * <code>GREEN = 5;</code>
         */
        public static final int GREEN_NUMBER = 5;
        /**
         * <code>PINK = 6;</code>
         */
        public static final int PINK_NUMBER = 6;
        /**
         * <code>PURPLE = 7;</code>
         */
        public static final int PURPLE_NUMBER = 7;
        /**
         * <code>CYAN = 8;</code>
         */
        public static final int CYAN_NUMBER = 8;
        /**
         * <code>ORANGE = 9;</code>
         */
        public static final int ORANGE_NUMBER = 9;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TabGroupColor valueOf(int value) {
            // Alias of forNumber with the same result, including null for an unmapped number.
            return forNumber(value);
        }

        public static TabGroupColor forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN_COLOR;
            case 1:
                return GREY;
            case 2:
                return BLUE;
            case 3:
                return RED;
            case 4:
                return YELLOW;
            case 5:
                return GREEN;
            case 6:
                return PINK;
            case 7:
                return PURPLE;
            case 8:
                return CYAN;
            case 9:
                return ORANGE;
            default:
                // Any number without a case, such as a value from a newer sender or a negative
                // int, yields null instead of throwing, so every caller must handle null.
                return null;
            }
        }

        /**
         * Returns the wire number given to the constructor, not ordinal(). The two happen to match
         * here, but only the number is part of the encoding.
         */
        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<TabGroupColor>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                TabGroupColor> internalValueMap =
                new Internal.EnumLiteMap<TabGroupColor>() {
                    @Override
                    public TabGroupColor findValueByNumber(int number) {
                        // The runtime looks up constants by wire number, so an unmapped number
                        // gives null here as well.
                        return TabGroupColor.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return TabGroupColorVerifier.verifier;
        }

        public static final class TabGroupColorVerifier implements Internal.EnumVerifier {
            /**
             * One shared stateless instance serves every check.
             */
            public static final Internal.EnumVerifier verifier = new TabGroupColorVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber maps the number. Adding a constant to the list
                // without a switch case would make it fail this check.
                return TabGroupColor.forNumber(number) != null;
            }
        }

        /**
         * Fixed at construction and never reassigned.
         */
        public final int number;

        private TabGroupColor(int value) {
            this.number = value;
        }
    }

    /**
     * Each constant is paired with its wire number, 0 through 11. A number outside that range
     * decodes to null through forNumber.
     */
    public enum WindowOpenDisposition
            implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>CURRENT_TAB = 1;</code>
         */
        CURRENT_TAB(1),
        /**
         * <code>SINGLETON_TAB = 2;</code>
         */
        SINGLETON_TAB(2),
        /**
         * <code>NEW_FOREGROUND_TAB = 3;</code>
         */
        NEW_FOREGROUND_TAB(3),
        /**
         * <code>NEW_BACKGROUND_TAB = 4;</code>
         */
        NEW_BACKGROUND_TAB(4),
        /**
         * <code>NEW_POPUP = 5;</code>
         */
        NEW_POPUP(5),
        /**
         * <code>NEW_WINDOW = 6;</code>
         */
        NEW_WINDOW(6),
        /**
         * <code>SAVE_TO_DISK = 7;</code>
         */
        SAVE_TO_DISK(7),
        /**
         * <code>OFF_THE_RECORD = 8;</code>
         */
        OFF_THE_RECORD(8),
        /**
         * <code>IGNORE_ACTION = 9;</code>
         */
        IGNORE_ACTION(9),
        /**
         * <code>SWITCH_TO_TAB = 10;</code>
         */
        SWITCH_TO_TAB(10),

        /**
         * <code>NEW_PICTURE_IN_PICTURE = 11;</code>
         */
        NEW_PICTURE_IN_PICTURE(11),;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_NUMBER = 0;
        /**
         * <code>CURRENT_TAB = 1;</code>
         */
        public static final int CURRENT_TAB_NUMBER = 1;
        /**
         * <code>SINGLETON_TAB = 2;</code>
         */
        public static final int SINGLETON_TAB_NUMBER = 2;
        /**
         * <code>NEW_FOREGROUND_TAB = 3;</code>
         */
        public static final int NEW_FOREGROUND_TAB_NUMBER = 3;
        /**
         * <code>NEW_BACKGROUND_TAB = 4;</code>
         */
        public static final int NEW_BACKGROUND_TAB_NUMBER = 4;
        /**
         * <code>NEW_POPUP = 5;</code>
         */
        public static final int NEW_POPUP_NUMBER = 5;
        /**
         * <code>NEW_WINDOW = 6;</code>
         */
        public static final int NEW_WINDOW_NUMBER = 6;
        /**
         * <code>SAVE_TO_DISK = 7;</code>
         */
        public static final int SAVE_TO_DISK_NUMBER = 7;
        /**
         * <code>OFF_THE_RECORD = 8;</code>
         */
        public static final int OFF_THE_RECORD_NUMBER = 8;
        /**
         * <code>IGNORE_ACTION = 9;</code>
         */
        public static final int IGNORE_ACTION_NUMBER = 9;
        /**
         * <code>SWITCH_TO_TAB = 10;</code>
         */
        public static final int SWITCH_TO_TAB_NUMBER = 10;

        /**
         * <code>NEW_PICTURE_IN_PICTURE = 11;</code>
         */
        public static final int NEW_PICTURE_IN_PICTURE_NUMBER = 11;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WindowOpenDisposition valueOf(int value) {
            // Alias of forNumber with the same result, including null for a number above 11 or
            // below 0.
            return forNumber(value);
        }

        public static WindowOpenDisposition forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return CURRENT_TAB;
            case 2:
                return SINGLETON_TAB;
            case 3:
                return NEW_FOREGROUND_TAB;
            case 4:
                return NEW_BACKGROUND_TAB;
            case 5:
                return NEW_POPUP;
            case 6:
                return NEW_WINDOW;
            case 7:
                return SAVE_TO_DISK;
            case 8:
                return OFF_THE_RECORD;
            case 9:
                return IGNORE_ACTION;
            case 10:
                return SWITCH_TO_TAB;
            case 11:
                return NEW_PICTURE_IN_PICTURE;
            default:
                // Unmapped numbers return null rather than throwing, so callers must check before
                // use.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<WindowOpenDisposition>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                WindowOpenDisposition> internalValueMap =
                new Internal.EnumLiteMap<WindowOpenDisposition>() {
                    @Override
                    public WindowOpenDisposition findValueByNumber(int number) {
                        return WindowOpenDisposition.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return WindowOpenDispositionVerifier.verifier;
        }

        public static final class WindowOpenDispositionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new WindowOpenDispositionVerifier();

            @Override
            public boolean isInRange(int number) {
                // Delegates to forNumber, so the valid range is exactly the cases in that switch,
                // currently 0 through 11.
                return WindowOpenDisposition.forNumber(number) != null;
            }
        }

        public final int number;

        private WindowOpenDisposition(int value) {
            this.number = value;
        }
    }

    /**
     * The wire numbers run from 0 through 7. The lone trailing semicolon ends the constant list
     * before the members.
     */
    public enum WindowState
            implements Internal.EnumLite {
        UNKNOWN_WINDOW_STATE(0),
        NORMAL(1),
        MINIMIZED(2),
        MAXIMIZED(3),
        FULLSCREEN(4),
        PRIMARY_SNAPPED(5),
        SECONDARY_SNAPPED(6),
        FLOATED(7),
        ;

        /**
         * <code>UNKNOWN_WINDOW_STATE = 0;</code>
         */
        public static final int UNKNOWN_WINDOW_STATE_NUMBER = 0;
        /**
         * <code>NORMAL = 1;</code>
         */
        public static final int NORMAL_NUMBER = 1;
        /**
         * <code>MINIMIZED = 2;</code>
         */
        public static final int MINIMIZED_NUMBER = 2;
        /**
         * <code>MAXIMIZED = 3;</code>
         */
        public static final int MAXIMIZED_NUMBER = 3;
        /**
         * <code>FULLSCREEN = 4;</code>
         */
        public static final int FULLSCREEN_NUMBER = 4;
        /**
         * <code>PRIMARY_SNAPPED = 5;</code>
         */
        public static final int PRIMARY_SNAPPED_NUMBER = 5;
        /**
         * <code>SECONDARY_SNAPPED = 6;</code>
         */
        public static final int SECONDARY_SNAPPED_NUMBER = 6;
        /**
         * <code>FLOATED = 7;</code>
         */
        public static final int FLOATED_NUMBER = 7;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WindowState valueOf(int value) {
            return forNumber(value);
        }

        public static WindowState forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN_WINDOW_STATE;
            case 1:
                return NORMAL;
            case 2:
                return MINIMIZED;
            case 3:
                return MAXIMIZED;
            case 4:
                return FULLSCREEN;
            case 5:
                return PRIMARY_SNAPPED;
            case 6:
                return SECONDARY_SNAPPED;
            case 7:
                return FLOATED;
            default:
                // Any number outside 0 through 7 maps to null, and callers must handle that.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<WindowState>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                WindowState> internalValueMap =
                new Internal.EnumLiteMap<WindowState>() {
                    @Override
                    public WindowState findValueByNumber(int number) {
                        return WindowState.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return WindowStateVerifier.verifier;
        }

        public static final class WindowStateVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new WindowStateVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber has a case for the number.
                return WindowState.forNumber(number) != null;
            }
        }

        public final int number;

        private WindowState(int value) {
            this.number = value;
        }
    }

    /**
     * The wire numbers are 0 through 4. A constant marked deprecated keeps its number so that
     * stored data using it still decodes.
     */
    public enum LaunchContainer
            implements Internal.EnumLite {
        LAUNCH_CONTAINER_UNSPECIFIED(0),
        LAUNCH_CONTAINER_WINDOW(1),

        /**
         * Number 2 stays mapped so that encoded values carrying it still resolve to a constant.
         * Removing it or giving 2 a new meaning would change how existing data reads.
         */
        LAUNCH_CONTAINER_PANEL_DEPRECATED(2),
        LAUNCH_CONTAINER_TAB(3),
        LAUNCH_CONTAINER_NONE(4),
        ;

        /**
         * <code>LAUNCH_CONTAINER_UNSPECIFIED = 0;</code>
         */
        public static final int LAUNCH_CONTAINER_UNSPECIFIED_NUMBER = 0;
        /**
         * <code>LAUNCH_CONTAINER_WINDOW = 1;</code>
         */
        public static final int LAUNCH_CONTAINER_WINDOW_NUMBER = 1;
        /**
         * <code>LAUNCH_CONTAINER_PANEL_DEPRECATED = 2;</code>
         */
        public static final int LAUNCH_CONTAINER_PANEL_DEPRECATED_NUMBER = 2;
        /**
         * <code>LAUNCH_CONTAINER_TAB = 3;</code>
         */
        public static final int LAUNCH_CONTAINER_TAB_NUMBER = 3;
        /**
         * <code>LAUNCH_CONTAINER_NONE = 4;</code>
         */
        public static final int LAUNCH_CONTAINER_NONE_NUMBER = 4;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LaunchContainer valueOf(int value) {
            return forNumber(value);
        }

        public static LaunchContainer forNumber(int value) {
            switch (value) {
            case 0:
                return LAUNCH_CONTAINER_UNSPECIFIED;
            case 1:
                return LAUNCH_CONTAINER_WINDOW;
            case 2:
                return LAUNCH_CONTAINER_PANEL_DEPRECATED;
            case 3:
                return LAUNCH_CONTAINER_TAB;
            case 4:
                return LAUNCH_CONTAINER_NONE;
            default:
                // Any number outside 0 through 4 maps to null, and callers must handle that.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<LaunchContainer>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                LaunchContainer> internalValueMap =
                new Internal.EnumLiteMap<LaunchContainer>() {
                    @Override
                    public LaunchContainer findValueByNumber(int number) {
                        return LaunchContainer.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return LaunchContainerVerifier.verifier;
        }

        public static final class LaunchContainerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new LaunchContainerVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber maps the number, so deprecated number 2 still
                // counts as valid.
                return LaunchContainer.forNumber(number) != null;
            }
        }

        public final int number;

        private LaunchContainer(int value) {
            this.number = value;
        }
    }

}
