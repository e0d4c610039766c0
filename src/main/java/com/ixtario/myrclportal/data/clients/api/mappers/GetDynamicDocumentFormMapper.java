/*
 * Converts a dynamic document form response into a DynamicDocumentForm made of a document header
 * and a list of typed fields. The header becomes a MyDocument or a plain Document depending on
 * whether a document id is present. Each field except id "20" is dispatched on its type id to a
 * per-type mapper. Each per-type mapper copies the six common attributes and then passes the
 * response answers, in list order, to the field's setAnswer. Every response list is wrapped in
 * IteratorUtil.safe before being iterated.
 */
package com.ixtario.myrclportal.data.clients.api.mappers;

import android.util.Log;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse.DynamicDocumentFieldChoiceResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse.DynamicDocumentFieldResponse;
import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.GetDynamicDocumentFormResponse.DynamicDocumentFormResponse;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Message;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.TextArea;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;
import com.ixtario.myrclportal.utils.IteratorUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetDynamicDocumentFormMapper {

    private GetDynamicDocumentFormMapper() {}

    public static DynamicDocumentForm mapGetDynamicDocumentFormResponse(GetDynamicDocumentFormResponse source) {
        Document document = mapDocumentResponse(source.result);
        List<DynamicDocumentField> dynamicDocumentFieldList = mapDynamicDocumentFieldsResponse(source.result);
        return new DynamicDocumentForm(document, dynamicDocumentFieldList);
    }

    /**
     * The runtime type of the result shows whether the response carried a document id. Only
     * MyDocument keeps that id and the lock flag.
     */
    public static Document mapDocumentResponse(DynamicDocumentFormResponse source) {
        Document document;
        if (source.docId != null){
            document = new MyDocument(source.docId, source.docTypeId, source.docName, source.docLocked);
        } else {
            document = new Document(source.docTypeId, source.docName);
        }
        return document;
    }

    /**
     * Each branch of the switch assigns a newly constructed object, so the result is never null.
     * The case labels are the TYPE_ID constants of the field classes. A type id matching none of
     * them gives a generic DynamicDocumentField with only the common attributes and no answer.
     */
    public static DynamicDocumentField mapDynamicDocumentFieldResponse(DynamicDocumentFieldResponse dynamicDocumentFieldResponse){
        DynamicDocumentField dynamicDocumentField = null;
        // Field type ids sent by the server
        switch (dynamicDocumentFieldResponse.docFieldTypeId){
            case Text.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldText(dynamicDocumentFieldResponse);
                break;
            }
            case TextArea.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldTextArea(dynamicDocumentFieldResponse);
                break;
            }
            case Select.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldSelect(dynamicDocumentFieldResponse);
                break;
            }
            case Date.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldDate(dynamicDocumentFieldResponse);
                break;
            }
            case Time.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldTime(dynamicDocumentFieldResponse);
                break;
            }
            case File.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldFile(dynamicDocumentFieldResponse);
                break;
            }
            case Message.TYPE_ID:{
                dynamicDocumentField = mapDynamicDocumentFieldMessage(dynamicDocumentFieldResponse);
                break;
            }
            default:{
                dynamicDocumentField = new DynamicDocumentField<>(
                        dynamicDocumentFieldResponse.docFieldId,
                        dynamicDocumentFieldResponse.docFieldTypeId,
                        dynamicDocumentFieldResponse.docFieldType,
                        dynamicDocumentFieldResponse.docFieldName,
                        dynamicDocumentFieldResponse.docFieldLabel,
                        dynamicDocumentFieldResponse.imageIcon
                );
            }
        }

        return dynamicDocumentField;
    }

    /**
     * Each answer is converted with toString before being handed to setAnswer.
     */
    public static Text mapDynamicDocumentFieldText(DynamicDocumentFieldResponse source) {
        Text text = new Text(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon);
        for (Object answer : IteratorUtil.safe(source.answers)) {
            text.setAnswer(answer.toString());
        }
        return text;
    }

    public static TextArea mapDynamicDocumentFieldTextArea(DynamicDocumentFieldResponse source) {
        TextArea textArea = new TextArea(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon);
        for (Object answer: IteratorUtil.safe(source.answers)){
            textArea.setAnswer(answer.toString());
        }
        return textArea;
    }

    /**
     * Choices are mapped first so that answers can be matched against them. Each answer becomes a
     * probe Choice whose id is the answer text and whose name is empty. indexOf then relies on
     * Select.Choice equality to find the stored choice, so the stored choice, with its real name,
     * is set as the answer. An answer with no matching choice is dropped.
     */
    public static Select mapDynamicDocumentFieldSelect(DynamicDocumentFieldResponse source) {
        List<Select.Choice> choiceList = mapDynamicDocumentFieldChoicesResponse(source);
        Select select = new Select(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon, choiceList);
        for (Object answer : IteratorUtil.safe(source.answers)){
            Select.Choice choice = new Select.Choice(answer.toString(), "");
            int index =  choiceList.indexOf(choice);
            if (index != -1) {
                Select.Choice matchedChoice = choiceList.get(index);
                select.setAnswer(matchedChoice);
            }
        }
        return select;
    }

    /**
     * Keeps the server's choice order, and gives an empty list when there are no choices.
     */
    public static List<Select.Choice> mapDynamicDocumentFieldChoicesResponse(DynamicDocumentFieldResponse dynamicDocumentFieldResponse){
        List<Select.Choice> choiceList = new ArrayList<>();
        for (GetDynamicDocumentFormResponse.DynamicDocumentFieldChoiceResponse dynamicDocumentFieldChoiceResponse : IteratorUtil.safe(dynamicDocumentFieldResponse.choices)){
            Select.Choice choice = mapDynamicDocumentFieldChoiceResponse(dynamicDocumentFieldChoiceResponse);
            choiceList.add(choice);
        }
        return choiceList;
    }

    public static Select.Choice mapDynamicDocumentFieldChoiceResponse(DynamicDocumentFieldChoiceResponse dynamicDocumentFieldChoiceResponse){
        return new Select.Choice(dynamicDocumentFieldChoiceResponse.choiceId, dynamicDocumentFieldChoiceResponse.choiceName);
    }


    /**
     * Gives an empty list when the form has no fields.
     */
    public static List<DynamicDocumentField> mapDynamicDocumentFieldsResponse(DynamicDocumentFormResponse dynamicDocumentFormResponse){
        List<DynamicDocumentField> dynamicDocumentFieldList = new ArrayList<>();
        for (GetDynamicDocumentFormResponse.DynamicDocumentFieldResponse dynamicDocumentFieldResponse : IteratorUtil.safe(dynamicDocumentFormResponse.docFields)){
            // Field with id 20 is left out of the form
            if (dynamicDocumentFieldResponse.docFieldId.equals("20")) continue;
            // After the skip above, the list holds one non-null field for each remaining response
            // field, in response order.
            DynamicDocumentField dynamicDocumentField = mapDynamicDocumentFieldResponse(dynamicDocumentFieldResponse);
            dynamicDocumentFieldList.add(dynamicDocumentField);
        }
        return dynamicDocumentFieldList;
    }

    /**
     * The last constructor argument is true only when the response has no answers list. A single
     * answer value takes priority over the answers list, and the list is read only when the single
     * value is absent. Both paths parse "yyyy-MM-dd" into a Calendar at midnight in the default
     * time zone. A string that fails to parse is logged and leaves no answer.
     */
    public static Date mapDynamicDocumentFieldDate(DynamicDocumentFieldResponse source) {
        Date date = new Date(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon, source.answers == null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (source.answer != null) {
            try {
                Calendar cal = Calendar.getInstance();
                // A new Calendar is created for each parse, so separately stored answers never
                // share one mutable instance.
                cal.setTime(sdf.parse(source.answer));
                date.setAnswer(cal);
            } catch (ParseException e) {
                Log.e("Exception", e.getMessage());
            }
        } else {
            for (Object answer : IteratorUtil.safe(source.answers)) {
                // The all-zero date string is skipped, so it never reaches the parser.
                if (answer.equals("0000-00-00")) {
                    continue;
                }
                try {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(sdf.parse(answer.toString()));
                    date.setAnswer(cal);
                } catch (ParseException e) {
                    Log.e("Exception", e.getMessage());
                }
            }
        }
        return date;
    }

    /**
     * Each answer is stored as a string URL.
     */
    public static File mapDynamicDocumentFieldFile(DynamicDocumentFieldResponse source) {
        File doc = new File(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon);
        for (Object answer : IteratorUtil.safe(source.answers)) {
            String url = answer.toString();
            doc.setAnswer(url);
        }
        return doc;
    }

    /**
     * Time answers are kept as raw strings and, unlike Date answers, are never parsed.
     */
    public static Time mapDynamicDocumentFieldTime(DynamicDocumentFieldResponse source) {
        Time time = new Time(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon);
        for (Object answer : IteratorUtil.safe(source.answers)) {
            time.setAnswer(answer.toString());
        }
        return time;
    }

    /**
     * Message fields take their answers as plain strings, the same way as Text.
     */
    public static Message mapDynamicDocumentFieldMessage(DynamicDocumentFieldResponse source) {
        Message message = new Message(source.docFieldId, source.docFieldTypeId, source.docFieldType, source.docFieldName, source.docFieldLabel, source.imageIcon);
        for (Object answer : IteratorUtil.safe(source.answers)) {
            message.setAnswer(answer.toString());
        }
        return message;
    }
}
