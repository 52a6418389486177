package app.layout.schema;

/** 标签值接口 */
public interface Node2 {
}
