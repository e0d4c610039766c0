/*
 * Deletes a submitted document, then reloads the assignment, and reports success only after both
 * steps succeed. The delete sends the current session id with the document's id and type id; on
 * success, this object becomes the callback for the assignment load. A failure at either step goes
 * to UseCase.onFailure, so a successful delete followed by a failed reload is reported as a
 * failure.
 */
package com.ixtario.myrclportal.domain.usecases.dynamicdocument;

import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.UseCase;

public class UpdatePhoenixDynamicDocumentFormUseCase extends UseCase<UpdatePhoenixDynamicDocumentFormUseCase.Callback>
    implements DocumentsRepository.DeleteDocumentCallback, AssignmentRepository.OnLoadAssignmentCallback {

  private DocumentsRepository documentsRepository;
  private AssignmentRepository assignmentRepository;
  private SubmittedDocument submittedDocument;

  public UpdatePhoenixDynamicDocumentFormUseCase(Callback callback, SessionRepository sessionRepository,
                                                 DocumentsRepository documentsRepository, AssignmentRepository assignmentRepository,
                                                 SubmittedDocument submittedDocument) {
    super(callback, sessionRepository);
    this.documentsRepository = documentsRepository;
    this.assignmentRepository = assignmentRepository;
    this.submittedDocument = submittedDocument;
  }

  /**
   * Requires a live session; getSession is not null-checked.
   */
  public void deleteDocument() {
    String sessionid = sessionRepository.getSession().id;
    String documentId = submittedDocument.id;
    String documentTypeId = submittedDocument.typeId;
    documentsRepository.deleteDocument(sessionid, documentId, documentTypeId, this);
  }

  /**
   * The session is read again here, and the delete message is ignored.
   */
  @Override public void onDeleteDocumentSuccess(String message) {
    String sessionid = sessionRepository.getSession().id;
    assignmentRepository.loadAssignment(sessionid, this);
  }

  @Override public void onDeleteDocumentFailure(Throwable throwable) {
    super.onFailure(throwable);
  }

  @Override public void onLoadAssignmentSuccess() {
    callback.showDeleteSuccess();
  }

  @Override public void onLoadAssignmentFailure(Throwable throwable) {
    super.onFailure(throwable);
  }

  public interface Callback extends UseCase.Callback {
    void showDeleteSuccess();
  }
}
