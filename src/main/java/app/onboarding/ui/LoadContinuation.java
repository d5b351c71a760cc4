package app.onboarding.ui;

public final class LoadContinuation extends A6.c_2 {
    public PurchaseViewModel owner;
    public final PurchaseViewModel viewModel;
    public int label;
    public Object result;

    public LoadContinuation(PurchaseViewModel purchaseViewModel, y6.e_2 continuation) {
        super(continuation);
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSku with a null argument and this continuation, so it resumes from the
        // saved label.
        return PurchaseViewModel.loadSku(this.viewModel, null, this);
    }
}
