/*
 * Form item of kind Template holding a summary and a title, compared and hashed by the values of
 * both strings.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class TemplateRef extends FormItem {
   public final String summary;
   public final String title;

   public TemplateRef(String summary, String title) {
      this.summary = summary;
      this.title = title;
   }

   @Override
   public final DataCategory getKind() {
      return DataCategory.Template;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (TemplateRef.class != other.getClass()) {
         return false;
      } else {
         TemplateRef that = (TemplateRef)other;
         String value = this.summary;
         // Two null fields count as equal, a null and a non-null field do not, and otherwise
         // String.equals decides.
         if (value == null) {
            if (that.summary != null) {
               return false;
            }
         } else if (!value.equals(that.summary)) {
            return false;
         }

         value = this.title;
         if (value == null) {
            if (that.title != null) {
               return false;
            }
         } else if (!value.equals(that.title)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.title;
      int summaryHash = 0;
      int titleHash;
      if (value == null) {
         titleHash = 0;
      } else {
         titleHash = value.hashCode();
      }

      value = this.summary;
      if (value != null) {
         summaryHash = value.hashCode();
      }

      // Title hash comes first, so a title hash of 2 and a summary hash of 5 give 2*31+5 = 67, and
      // a null field counts as 0, which keeps the hash in step with equals.
      return titleHash * 31 + summaryHash;
   }
}
