package com.naver.zentemex.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A metadata entry.
 */
public interface Metadata {


    /**
     * 메타 데이터 타입을 반환합니다.
     *
     * @return the metadata type
     */
    @NotNull
    String getType();

    /**
     * 메타 데이터에 포함된 바이너리 페이로드를 반환합니다.
     */
    @Nullable
    byte[] getBytes2();

    /**
     * 메타 데이터의 원시 데이터를 반환합니다.
     */
    @Nullable
    Object getData();

    /**
     * Static bodies for interface defaults; callers pass the instance explicitly.
     */
    final class DefaultImpls {
        // Default payload: the raw data when it is already a byte array.
        @Nullable
        public static byte[] getBytes(@NotNull Metadata metadata) {
            Object data = metadata.getData();
            if (data instanceof byte[]) {
                return (byte[]) data;
            }
            // Any other data, including null, gives no payload; nothing is converted to bytes.
            return null;
        }
    }

}
