/*
 * Classifies a file by its answer text and tells the Callback whether it has an associated
 * document URL. load calls identifyFileTypeWithFile, then reports true for Doc or PDF types and
 * false for images and None.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;

import java.util.Locale;

public class FileViewerUseCase {

    private Callback callback;

    public interface Callback {
        void showFile(File file, Boolean hasAssociatedFileUrl);
    }

    private File file;

    public FileViewerUseCase(Callback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    public void load(File file) {
        FileViewerFileType fileViewerFileType = identifyFileTypeWithFile(file);
        Boolean hasAssociatedFileUrl = fileViewerFileType == FileViewerFileType.DocFile ||
                fileViewerFileType == FileViewerFileType.PDFFile;
        callback.showFile(file, hasAssociatedFileUrl);
    }

    FileViewerFileType identifyFileTypeWithFile(File file) {
        FileViewerFileType fileViewerFileType;
        // A null answer is classified as None, so load reports no associated URL.
        if (file.getAnswer() == null)
            fileViewerFileType = FileViewerFileType.None;
        else {
            // Set file type for the associated file url, can be .doc, .pdf, or .jpg
            String fileURL = file.getAnswer();
            // Matching is by substring on the lowercased URL, testing doc first, then pdf, then
            // jpg or jpeg. For example, report.PDF lowercases to report.pdf and becomes PDFFile. A
            // URL containing both .doc and .pdf becomes DocFile because doc is tested first.
            if (fileURL.toLowerCase(Locale.ROOT).contains(".docx")
                    || fileURL.toLowerCase(Locale.ROOT).contains(".doc")) {
                fileViewerFileType = FileViewerFileType.DocFile;
            } else if (fileURL.toLowerCase(Locale.ROOT).contains(".pdf")) {
                fileViewerFileType = FileViewerFileType.PDFFile;
            } else if (fileURL.toLowerCase(Locale.ROOT).contains(".jpg")
                    || fileURL.toLowerCase(Locale.ROOT).contains(".jpeg")) {
                fileViewerFileType = FileViewerFileType.ImageFile;
            } else {
                fileViewerFileType = FileViewerFileType.None;
            }
        }

        return fileViewerFileType;
    }

    public enum FileViewerFileType {
        None,
        PDFFile,
        DocFile,
        ImageFile
    }
}
