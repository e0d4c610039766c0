package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of the CTrac dynamic form service.
 */
public class GetCtracDynamicFormResponse {

    public Result result;
    public String message;

    public class Result {

        public int form_id;
        public String form_name;
        public List<DocField> docFields;
    }

    public class DocField {

        public int docFieldId;
        public String docFieldName;
        public int docFieldTypeId;
        public String docFieldType;
        public String docFieldLabel;
        /**
         * Flags are sent as ints and are 0 when absent.
         */
        public int isRequired;
        public int isHidden;
        public List<Choice> choices;
        /**
         * Answers are untyped; Gson maps each by its JSON shape, with numbers becoming Double.
         */
        public List<Object> answers;
    }

    public class Choice {

        public String choiceName;
        public String choiceId;
    }
}
