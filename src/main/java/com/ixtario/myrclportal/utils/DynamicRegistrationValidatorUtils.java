package com.ixtario.myrclportal.utils;

import android.util.Patterns;

import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email;

/**
 * Checks the form of a registration answer. Whether a required answer is given is checked
 * elsewhere, so an empty answer is valid here.
 */
public class DynamicRegistrationValidatorUtils {

    public static boolean isValid(DynamicRegistrationField field) {
        Object answer = field.getAnswer();
        if (answer == null || answer.toString().trim().isEmpty()) {
            return true;
        }
        if (field instanceof Email) {
            return Patterns.EMAIL_ADDRESS.matcher(answer.toString().trim()).matches();
        }
        return true;
    }
}
