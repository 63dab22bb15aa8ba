// Stand-in for Firebase's com.google.firebase.installations.CrossProcessLock (Firebase is not
// served): a file lock in the app's files folder, shared by all processes of the app.
package com.google.firebase.installations;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    // Gives null when the lock can't be had; callers then go on without it.
    public static CrossProcessLock acquire(Context appContext, String lockName) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(appContext.getFilesDir(), lockName), "rw").getChannel();
            return new CrossProcessLock(channel, channel.lock());
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void releaseAndClose() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
