package co.weldania.core.types;

/**
 * One entry of the anchor work report the report service returns for a country and language.
 */
public class WorkReport {

    public String id;
    public String title;
    public String content;
}
