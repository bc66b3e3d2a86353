/*
 * Holds a list of DataEntity entries, each pairing a class's ids and names with a homework id and
 * three counts. The outer object also carries code, message, success and extra. All counts and ids
 * are wrapper types that may be null, and nothing here computes or cross-checks them.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class WorkStatistics {

	private Object code;
	private Object extra;
	private String message;
	private Boolean success;
	/**
	 * A List here, unlike the single DataEntity in WisdomModels; it is null until set, so iterate
	 * only after a null check.
	 */
	private List<DataEntity> data;

	public Object getCode() {
		return code;
	}

	public List<DataEntity> getData() {
		return data;
	}

	public Object getExtra() {
		return extra;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setCode(Object code) {
		this.code = code;
	}

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public static class DataEntity {

		private Long classId;
		private String className;
		private Integer classType;
		private Long classUnId;
		private Integer correctCount;
		private String gradeName;
		private Long homeworkId;
		/**
		 * A caller computing submissions as studentCount minus unSubmitCount, e.g. 40 - 6 = 34,
		 * must null-check both first, since unboxing a null Integer throws NullPointerException.
		 * No ordering between the counts is enforced, so the difference can come out negative.
		 */
		private Integer studentCount;
		private Integer unSubmitCount;

		public Long getClassId() {
			return classId;
		}

		public String getClassName() {
			return className;
		}

		public Integer getClassType() {
			return classType;
		}

		public Long getClassUnId() {
			return classUnId;
		}

		public Integer getCorrectCount() {
			return correctCount;
		}

		public String getGradeName() {
			return gradeName;
		}

		public Long getHomeworkId() {
			return homeworkId;
		}

		public Integer getStudentCount() {
			return studentCount;
		}

		public Integer getUnSubmitCount() {
			return unSubmitCount;
		}

		public void setClassId(Long classId) {
			this.classId = classId;
		}

		public void setClassName(String className) {
			this.className = className;
		}

		public void setClassType(Integer classType) {
			this.classType = classType;
		}

		public void setClassUnId(Long classUnId) {
			this.classUnId = classUnId;
		}

		public void setCorrectCount(Integer correctCount) {
			this.correctCount = correctCount;
		}

		public void setGradeName(String gradeName) {
			this.gradeName = gradeName;
		}

		public void setHomeworkId(Long homeworkId) {
			this.homeworkId = homeworkId;
		}

		public void setStudentCount(Integer studentCount) {
			this.studentCount = studentCount;
		}

		public void setUnSubmitCount(Integer unSubmitCount) {
			this.unSubmitCount = unSubmitCount;
		}
	}
}
