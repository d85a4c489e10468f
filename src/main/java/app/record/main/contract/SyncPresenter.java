package app.record.main.contract;

/**
 * Marks the presenter of the sales home's pen and recording sync (B1RecordPresenter).
 */
public interface SyncPresenter {
}
