/*
 * Writes formatted log lines to a file, appending to or truncating it on open according to the
 * append flag, and drops entries below its level.
 */
package com.naver.chatting.library.helper;

import com.naver.chatting.library.engine.ChatEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileAppender implements Appender {
    public final @NotNull
    File file;
    public final boolean append;
    public int level;
    public @Nullable
    PrintWriter writer;
    public boolean opened;

    public FileAppender(@NotNull File file, boolean append, int level) {
        this.file = file;
        this.append = append;
        this.level = level;
    }

    @Override
    public boolean isOpen() {
        return opened;
    }

    @Override
    synchronized public void open(@NotNull String appender, @NotNull ChatEngine.Phase phase, @NotNull String userId, @NotNull String userName) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }

        // FileOutputStream with append true keeps earlier content, while false truncates it.
        this.writer = new PrintWriter(new FileOutputStream(file, append));

        opened = true;
    }

    @Override
    synchronized public void append(final int level, @NotNull String tag, @NotNull String body) {
        // Filtering example: with level 4 set, a call at level 3 is dropped and one at level 5 is
        // written; nothing is written before open or after close.
        if (!opened || writer == null || this.level > level) {
            return;
        }

        writer.println(LogFormatter.INSTANCE.format(level, tag, body));
        // Flushing after each line pushes every entry to the file right away instead of leaving it
        // buffered.
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        if (writer != null) {
            writer.close();
        }
        opened = false;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
