// Stand-in for Glide's com.bumptech.glide.load.resource.file.FileResource (Glide is not served):
// a resource that is a file.
package com.bumptech.glide.load.resource.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResource implements Resource<File> {
    /**
     * The file is dropped; Glide's FileResource keeps it.
     */
    public FileResource(File file) {
    }
}
