/*
 * Turns a filled dynamic document form into a multipart update request for an existing document.
 * call() seeds the part map with a _method part set to PUT, then adds one part per form field
 * through the type-specific toKey and toRequestBody overloads. It passes the map, with the
 * document's numeric type id and id, to the service's put. File answers are local paths read fully
 * into memory, and the other answers become plain-text parts.
 */
package com.ixtario.myrclportal.data.clients.api.requests.dynamicdocumentform.phoenix;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PutPhoenixDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.dynamicdocumentform.phoenix.PutPhoenixDynamicDocumentFormService;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;

public class PutPhoenixDynamicDocumentFormRequest extends RetrofitRequest<PutPhoenixDynamicDocumentFormResponse, PutPhoenixDynamicDocumentFormService> {

    private String sessionId;
    private DynamicDocumentForm dynamicDocumentForm;

    public PutPhoenixDynamicDocumentFormRequest(String sessionId, DynamicDocumentForm dynamicDocumentForm) {
        super(PutPhoenixDynamicDocumentFormService.class);
        this.sessionId = sessionId;
        this.dynamicDocumentForm = dynamicDocumentForm;
    }

    @Override
    protected Call<PutPhoenixDynamicDocumentFormResponse> call() {
        Map<String, RequestBody> params = new HashMap<>();
        // This part is added before the fields, so a form field named _method would replace it.
        // Fields sharing a name likewise keep only the later part.
        params.put("_method", RequestBody.create(MediaType.parse("text/plain"), "PUT"));

        // The instanceof checks and casts let Java's compile-time overload resolution pick the
        // type-specific toKey and toRequestBody, and the first matching check wins.
        for (DynamicDocumentField dynamicDocumentField : dynamicDocumentForm.dynamicDocumentFieldList) {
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
                // Any other field type is sent under its name, with its toString() as a plain-text
                // body.
                params.put(toKey(dynamicDocumentField), toRequestBody(dynamicDocumentField));
            }
        }

        // The form's document must be a MyDocument, since only it has an id. Any other type throws
        // ClassCastException, and a non-numeric typeId or id throws NumberFormatException.
        MyDocument myDocument = (MyDocument) this.dynamicDocumentForm.document;
        return (getService()).put(sessionId, Integer.valueOf(myDocument.typeId), Integer.valueOf(myDocument.id), params);
    }

    // The multipart part name carries the filename so the part is sent as a file upload.
    private String toKey(File field) {
        // For a field named photo the key is photo"; filename="<millis>.jpg" followed by a space.
        // The current time gives a new filename on each call, and the .jpg suffix is used whatever
        // the file holds.
        return field.name + "\"; filename=\"" + System.currentTimeMillis() + ".jpg\" ";
    }

    private RequestBody toRequestBody(File field) {
        RequestBody requestBody = null;
        // The answer is a local file path, and a null or empty path leaves the body null.
        String fieldValue = field.getAnswer();
        if(fieldValue != null && !fieldValue.isEmpty()) {
            java.io.File fileIO = new java.io.File(fieldValue);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(fileIO);
                // The buffer is sized from available(). The loop keeps reading until the buffer is
                // full or read returns -1, because a single read may return fewer bytes.
                byte[] b = new byte[fis.available()];
                int offset = 0;
                int read;
                while (offset < b.length && (read = fis.read(b, offset, b.length - offset)) != -1) {
                    offset += read;
                }
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), b);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed on both the success and failure paths, and a close error is
                // printed and ignored.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return requestBody;
    }

    private String toKey(Date field) {
        return field.name;
    }

    private RequestBody toRequestBody(Date field) {
        RequestBody requestBody;
        Calendar fieldValue = field.getAnswer();
        if(fieldValue == null) {
            // An unanswered date still produces a part with an empty text body, unlike the select,
            // text and time fields.
            requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        } else {
            int year = fieldValue.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January (0) becomes 1.
            int month = fieldValue.get(Calendar.MONTH) + 1;
            int day = fieldValue.get(Calendar.DAY_OF_MONTH);
            // No zero padding is added, so month 3 and day 7 give year-3-7 rather than year-03-07.
            requestBody = RequestBody.create(MediaType.parse("text/plain"), year + "-" + month + "-" + day);
        }
        return requestBody;
    }

    private String toKey(Select field) { return field.name; }

    private RequestBody toRequestBody(Select field){
        Select.Choice option = field.getAnswer();
        // Sends the chosen Choice's id as text, and no choice gives a null body.
        return (option == null)? null: RequestBody.create(MediaType.parse("text/plain"), option.id);
    }

    private String toKey(Text field){
        return field.name;
    }

    private RequestBody toRequestBody(Text field){
        String fieldValue = field.getAnswer();
        // An empty string is treated like no answer and gives a null body.
        return (fieldValue == null || fieldValue.isEmpty())? null: RequestBody.create(MediaType.parse("text/plain"), fieldValue);
    }

    private String toKey(Time field) {
        return field.name;
    }

    private RequestBody toRequestBody(Time field){
        String fieldValue = field.getAnswer();
        // Follows the same rule as text: null or empty gives a null body, otherwise the raw string
        // is sent unformatted.
        return (fieldValue == null || fieldValue.isEmpty())? null: RequestBody.create(MediaType.parse("text/plain"), fieldValue);
    }

    private String toKey(DynamicDocumentField field) {
        return field.name;
    }

    private RequestBody toRequestBody(DynamicDocumentField field) {
        return RequestBody.create(MediaType.parse("text/plain"), field.toString());
    }
}
