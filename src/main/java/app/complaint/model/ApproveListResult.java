package app.complaint.model;

import app.mvp.base.ApiResult;

import java.util.List;

/**
 * Reply of queryApproveList: the envelope whose data is the appeals waiting for approval.
 */
public class ApproveListResult extends ApiResult<List<ComplaintRecord>> {
}
