package com.ixtario.myrclportal.presentation.ui.activities.assignment;

/**
 * The second decline reason page (the sub-reasons of the chosen reason), stacked over the first
 * one. It behaves as the first page does; its page type comes in the intent.
 */
public class AssignmentConfirmationDeclineReasonSecondaryActivity extends AssignmentConfirmationDeclineReasonActivity {
}
