/*
 * Holds either a file handle or a directory handle, with the inherited mTag marking which one, and
 * converts it to and from the binding wire format. decode reads the union header at a given offset
 * and returns null when its size is 0. Otherwise it reads the handle that matches the tag from
 * offset + 8. encode writes the same layout back. The setters keep the tag and the field in step,
 * while the getters return the stored field without looking at the tag.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class FileSystemAccessHandle extends org.chromium.mojo.bindings.Union{
    /**
     * Tag values written at offset + 4 by encode and matched against elementsOrVersion in decode;
     * setFileHandle and setDirectoryHandle assign the same 0 and 1 as literals.
     */
    public static final class Tag {
            public static final int File = 0;
            public static final int Directory = 1;
    };
    public  FileSystemAccessFileHandle fileHandle;

    public  FileSystemAccessDirectoryHandle directoryHandle;

    public static final FileSystemAccessHandle decode(org.chromium.mojo.bindings.Decoder decoder0,
                                          int offset) {
        // In a union header, size 0 marks an absent value, and elementsOrVersion carries the tag
        // that the switch below dispatches on.
        org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        FileSystemAccessHandle result = null;
        if (mainDataHeader.size == 0) {
            return null;
        }
        result = new FileSystemAccessHandle();
        // An unknown tag leaves the union without a value.
        switch (mainDataHeader.elementsOrVersion) {
                case Tag.File:
                        // Passing false makes the handle non-nullable, so a missing handle fails
                        // in the decoder rather than yielding a File union with a null fileHandle.
                        result.fileHandle = decoder0.readServiceInterface(
                                offset + 8, false, 
                                FileSystemAccessFileHandle.MANAGER);
                        result.mTag = Tag.File;
                        break;
                case Tag.Directory:
                        result.directoryHandle = decoder0.readServiceInterface(
                                offset + 8, false, 
                                FileSystemAccessDirectoryHandle.MANAGER);
                        result.mTag = Tag.Directory;
                        break;
        }
        return result;
    }

    /**
    * Similar to the method above, but deserializes from a |message| instead.
    */
    public static FileSystemAccessHandle fromMessage(org.chromium.mojo.bindings.Message message) {
        return
            decode(new org.chromium.mojo.bindings.Decoder(message).decoderForSerializedUnion(), 0);
    }

    /**
    * Serializes this Union into the given |encoder|.
    */
    @SuppressWarnings("unchecked")
    public final void encode(org.chromium.mojo.bindings.Encoder encoder0, int offset) {
        // The union takes 16 bytes from offset: the size at offset, the tag at offset + 4 and the
        // handle at offset + 8. A tag other than File or Directory leaves the value bytes
        // unwritten.
        encoder0.encode(16 ,offset);
            encoder0.encode(mTag, offset + 4);
        switch (mTag) {
                case Tag.File:
                        encoder0.encode(fileHandle, offset + 8, false,
                    FileSystemAccessFileHandle.MANAGER);
                        break;
                case Tag.Directory:
                        encoder0.encode(directoryHandle, offset + 8, false,
                    FileSystemAccessDirectoryHandle.MANAGER);
                        break;
        }
    }
    /**
     * Returns the field as stored, without checking mTag, so it may be null or stale when the
     * union holds the other kind.
     */
    public FileSystemAccessDirectoryHandle getDirectoryHandle() {
      return directoryHandle; 
    }
    public FileSystemAccessFileHandle getFileHandle() {
      return fileHandle; 
    }
    /**
     * Only mTag and directoryHandle change; fileHandle keeps any earlier value, but encode writes
     * just the field selected by the tag.
     */
    public void setDirectoryHandle(FileSystemAccessDirectoryHandle v) {
      this.mTag = 1;
      this.directoryHandle = v;
    }
    public void setFileHandle(FileSystemAccessFileHandle v) {
      this.mTag = 0;
      this.fileHandle = v;
    }
}
