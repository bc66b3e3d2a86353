package com.qualevia.teacher.views.adapters;

/**
 * Adapters of the homework content-completion screen (WorkContentCompleteFragment/ContentAdapter3).
 */
public final class WorkContentAdapters {

    /**
     * This class only holds nested adapter types and is never instantiated.
     */
    private WorkContentAdapters() {
    }

    /**
     * Question grid of a homework task: the same cells as a preview task's grid (QuestionAdapter).
     */
    public static class QuestionAdapter extends com.qualevia.teacher.views.adapters.QuestionAdapter {

        /**
         * The arguments are the cell layout followed by the header layout, the same as the preview
         * grid.
         */
        public QuestionAdapter(int layoutResId, int headerLayoutResId) {
            super(layoutResId, headerLayoutResId);
        }
    }
}
