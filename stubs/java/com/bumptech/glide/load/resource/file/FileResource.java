// Stand-in for Glide's com.bumptech.glide.load.resource.file.FileResource (Glide is not served):
// a resource that is the file itself.
package com.bumptech.glide.load.resource.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        this.file = file;
    }

    @Override
    public File get() {
        return file;
    }
}
