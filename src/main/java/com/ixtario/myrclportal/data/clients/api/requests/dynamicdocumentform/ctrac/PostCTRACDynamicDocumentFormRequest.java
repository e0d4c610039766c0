/*
 * Builds a multipart Retrofit POST that submits a new CTRAC dynamic document form. call() walks
 * the form's fields and skips those DynamicFormsValidatorUtils marks for the document's type id.
 * Each remaining field becomes a part keyed by its name, through toKey/toRequestBody overloads for
 * files, dates, selects, text and times, with a toString() fallback for other types. The parts map
 * goes to the service with the session id and the numeric type id, and the response body is
 * returned unparsed.
 */
package com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.ctrac;

import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.ctrac.PostCTRACDynamicDocumentFormService;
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
import com.squareup.okhttp.ResponseBody;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;

public class PostCTRACDynamicDocumentFormRequest extends RetrofitRequest<ResponseBody, PostCTRACDynamicDocumentFormService> {
    //region Fields
    private String sessionId;
    private DynamicDocumentForm dynamicDocumentForm;
    //endregion

    //region Constructor
    public PostCTRACDynamicDocumentFormRequest(String sessionId, DynamicDocumentForm dynamicDocumentForm) {
        super(PostCTRACDynamicDocumentFormService.class);
        this.sessionId = sessionId;
        this.dynamicDocumentForm = dynamicDocumentForm;
    }
    //endregion

    //region Protected Methods
    @Override
    protected Call<ResponseBody> call() {
        // Keys are field names, so two fields with the same name leave only the later one's part.
        // A value is null when the field has no usable answer.
        Map<String, RequestBody> params = new HashMap<>();
        for (DynamicDocumentField dynamicDocumentField : dynamicDocumentForm.dynamicDocumentFieldList) {
            if(DynamicFormsValidatorUtils.toSkipOnRequestData(dynamicDocumentField, dynamicDocumentForm.document.typeId)){
                continue;
            }
            // The order of these checks decides which overload runs, and a field matching none of
            // the five types falls to the generic branch.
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
            }
            else {
                params.put(toKey(dynamicDocumentField), toRequestBody(dynamicDocumentField));
            }
        }
        // typeId must parse as a long, or Long.valueOf throws NumberFormatException before any
        // request is built.
        return getService().post(sessionId, Long.valueOf(dynamicDocumentForm.document.typeId),params);
    }
    //endregion

    //region Private Methods
    //region File
    private String toKey(File file) {
        // The key is placed inside the quoted name of the part's Content-Disposition header. The
        // embedded quote closes the name and adds a filename built from the current time, so name
        // "photo" at millis 1000 gives photo"; filename="1000.jpg" followed by a space. Every file
        // part gets a .jpg name whatever its content.
        return file.name + "\"; filename=\"" + System.currentTimeMillis() + ".jpg\" ";
    }

    /**
     * The answer is a local file path, and the whole file is read into memory and sent as
     * application/octet-stream. A null or empty path, or any exception while reading (printed, not
     * rethrown), leaves the body null.
     */
    private RequestBody toRequestBody(File file) {
        RequestBody body = null;
        String path = file.getAnswer();
        if (path != null && !path.isEmpty()) {
            java.io.File fileIO = new java.io.File(path);
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(fileIO);
                // The buffer is sized from available(). The loop keeps reading until the buffer is
                // full or the stream ends, because one read may return fewer bytes than requested.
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
                // The stream is closed even after a read failure, and a failure to close is only
                // printed.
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
     * Formats the chosen day as year-month-day with a two-digit month and day. No answer sends an
     * empty text part rather than a null body.
     */
    private RequestBody toRequestBody(Date date) {
        RequestBody body;
        Calendar calendar = date.getAnswer();
        if (calendar == null) {
            body = RequestBody.create(MediaType.parse("text/plain"), "");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(calendar.get(Calendar.YEAR));
            stringBuilder.append("-");
            // Calendar.MONTH is zero-based, so values 0 to 8 become months 1 to 9 and get a
            // leading zero. For example, MONTH 8 gives "09" and MONTH 9 gives "10".
            if(calendar.get(Calendar.MONTH) <9 ){
                stringBuilder.append("0" + (calendar.get(Calendar.MONTH) + 1));
            } else {
                stringBuilder.append((calendar.get(Calendar.MONTH) + 1));
            }
            stringBuilder.append("-");
            // Days 1 to 9 are padded, so day 5 gives "05". The year is appended without padding.
            if(calendar.get(Calendar.DAY_OF_MONTH) < 10){
                stringBuilder.append("0" + calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                stringBuilder.append((calendar.get(Calendar.DAY_OF_MONTH)));
            }
            body = RequestBody.create(MediaType.parse("text/plain"), stringBuilder.toString());
        }
        return body;
    }
    //endregion

    //region Select
    private String toKey(Select select) {
        return select.name;
    }

    /**
     * Sends the chosen option's id, not its label, and with no selection the body stays null.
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
     * A null or empty answer produces a null body rather than an empty text part.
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
     * As with text, only a non-empty answer string is sent, unchanged.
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
     * Fallback for any other field type: the field's toString() is sent as text, so what is
     * submitted depends on how that type implements toString.
     */
    private RequestBody toRequestBody(DynamicDocumentField dynamicDocumentField) {
        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), dynamicDocumentField.toString());
        return body;
    }
    //endregion
    //endregion
}
