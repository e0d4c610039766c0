/*
 * Builds a multipart Retrofit PUT that updates an existing CTRAC dynamic document from a filled
 * form. Parts are built as in the POST submit request: fields DynamicFormsValidatorUtils skips for
 * the type id are left out, and each other field becomes a name-keyed part via type-specific
 * overloads. This request also needs the existing document's id, so the form's document must be a
 * MyDocument. Dates are sent without zero padding, and the reply is parsed into
 * PutCTRACDynamicDocumentFormResponse.
 */
package com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac.PutCTRACDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac.PutCTRACDynamicDocumentFormService;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;
import com.ixtario.myrclportal.utils.DynamicFormsValidatorUtils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;

public class PutCTRACDynamicDocumentFormRequest extends RetrofitRequest<PutCTRACDynamicDocumentFormResponse, PutCTRACDynamicDocumentFormService> {
    //region Fields
    private String sessionId;
    private DynamicDocumentForm dynamicDocumentForm;
    //endregion

    //region Constructor
    public PutCTRACDynamicDocumentFormRequest(String sessionId, DynamicDocumentForm dynamicDocumentForm) {
        super(PutCTRACDynamicDocumentFormService.class);
        this.sessionId = sessionId;
        this.dynamicDocumentForm = dynamicDocumentForm;
    }
    //endregion

    //region Protected Methods
    @Override
    protected Call<PutCTRACDynamicDocumentFormResponse> call() {
        // Keys are field names, so a later field with a repeated name replaces the earlier part.
        // Values are null for fields without a usable answer.
        Map<String, RequestBody> params = new HashMap<>();
        for (DynamicDocumentField dynamicDocumentField : dynamicDocumentForm.dynamicDocumentFieldList) {
            if(DynamicFormsValidatorUtils.toSkipOnRequestData(dynamicDocumentField, dynamicDocumentForm.document.typeId)){
                continue;
            }
            // The first matching type wins, and fields of none of these five types use the
            // toString() fallback.
            if (dynamicDocumentField instanceof File) {
                File file = (File) dynamicDocumentField;
                params.put(toKey(file), toRequestBody(file));
            } else if (dynamicDocumentField instanceof Date) {
                Date date = (Date) dynamicDocumentField;
                params.put(toKey(date), toRequestBody(date));
            } else if (dynamicDocumentField instanceof Select) {
                Select select = (Select) dynamicDocumentField;
                params.put(toKey(select), toRequestBody(select));
            } else if (dynamicDocumentField instanceof Text) {
                Text text = (Text) dynamicDocumentField;
                params.put(toKey(text), toRequestBody(text));
            } else if (dynamicDocumentField instanceof Time) {
                Time time = (Time) dynamicDocumentField;
                params.put(toKey(time), toRequestBody(time));
            } else {
                params.put(toKey(dynamicDocumentField), toRequestBody(dynamicDocumentField));
            }
        }
        // The cast throws ClassCastException for any other Document. Both typeId and id must parse
        // as ints, or Integer.valueOf throws NumberFormatException.
        MyDocument myDocument = (MyDocument) dynamicDocumentForm.document;
        return getService().put(sessionId, Integer.valueOf(myDocument.typeId), Integer.valueOf(myDocument.id), params);
    }
    //endregion

    //region Private Methods
    //region File
    private String toKey(File file) {
        // The key is embedded in the quoted name of the part's Content-Disposition header, so the
        // quote closes the name and adds a filename from the current millis. For example, "photo"
        // at millis 1000 gives photo"; filename="1000.jpg" followed by a space.
        return file.name + "\"; filename=\"" + System.currentTimeMillis() + ".jpg\" ";
    }

    /**
     * Reads the whole file at the answer path into memory as application/octet-stream. A null or
     * empty path, or a read exception (printed only), leaves the body null.
     */
    private RequestBody toRequestBody(File file) {
        RequestBody body = null;
        String path = file.getAnswer();
        if (path != null && !path.isEmpty()) {
            java.io.File fileIO = new java.io.File(path);
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(fileIO);
                // The buffer is sized from available(), and reading repeats because one read may
                // fill only part of it.
                byte[] bytes = new byte[fileInputStream.available()];
                int offset = 0;
                int read;
                while (offset < bytes.length && (read = fileInputStream.read(bytes, offset, bytes.length - offset)) != -1) {
                    offset += read;
                }
                body = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing runs even when reading failed, and a close error is only printed.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return body;
    }
    //endregion

    //region Date
    private String toKey(Date date) {
        return date.name;
    }

    /**
     * Month and day are sent without padding, so Calendar.MONTH 2 and DATE 5 give the year
     * followed by "-3-5". The +1 is needed because MONTH is zero-based. No answer sends an empty
     * text part.
     */
    private RequestBody toRequestBody(Date date) {
        RequestBody body;
        Calendar calendar = date.getAnswer();
        if (calendar == null) {
            body = RequestBody.create(MediaType.parse("text/plain"), "");
        } else {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int date1 = calendar.get(Calendar.DATE);
            body = RequestBody.create(MediaType.parse("text/plain"), "" + year + "-" + month + "-" + date1);
        }
        return body;
    }
    //endregion

    //region Select
    private String toKey(Select select) {
        return select.name;
    }

    /**
     * Sends the selected choice's id, and with no selection the body stays null.
     */
    private RequestBody toRequestBody(Select select) {
        RequestBody body = null;
        Select.Choice choice = select.getAnswer();
        if (choice != null) {
            body = RequestBody.create(MediaType.parse("text/plain"), choice.id);
        }

        return body;
    }
    //endregion

    //region Text
    private String toKey(Text text) {
        return text.name;
    }

    /**
     * Null or empty text yields a null body instead of an empty part.
     */
    private RequestBody toRequestBody(Text text) {
        RequestBody body = null;
        String answer = text.getAnswer();
        if (answer != null && !answer.isEmpty()) {
            body = RequestBody.create(MediaType.parse("text/plain"), answer);
        }
        return body;
    }
    //endregion

    //region Time
    private String toKey(Time time) {
        return time.name;
    }

    /**
     * Time answers are passed through as entered, and only when non-empty.
     */
    private RequestBody toRequestBody(Time time) {
        RequestBody body = null;
        String answer = time.getAnswer();
        if (answer != null && !answer.isEmpty()) {
            body = RequestBody.create(MediaType.parse("text/plain"), answer);
        }
        return body;
    }
    //endregion

    //region DynamicDocumentField
    private String toKey(DynamicDocumentField dynamicDocumentField) {
        return dynamicDocumentField.name;
    }

    /**
     * Any other field type is sent as its toString() text, so its output format decides what the
     * server receives.
     */
    private RequestBody toRequestBody(DynamicDocumentField dynamicDocumentField) {
        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), dynamicDocumentField.toString());
        return body;
    }
    //endregion
    //endregion
}
