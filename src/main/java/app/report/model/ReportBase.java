/*
 * Empty abstract Serializable base that PageInfo extends.
 */
package app.report.model;

import java.io.Serializable;

public abstract class ReportBase implements Serializable {
}
