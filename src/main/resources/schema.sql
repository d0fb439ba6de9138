-- 表单：每个草稿一行，每个已发布版本一行
CREATE TABLE IF NOT EXISTS form_info (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    form_id          VARCHAR NOT NULL UNIQUE,
    form_key         VARCHAR NOT NULL,
    form_status      VARCHAR NOT NULL,
    version          VARCHAR NOT NULL,
    previous_version VARCHAR NOT NULL,
    creator_id       VARCHAR,
    gmt_release      TIMESTAMP(0),
    gmt_create       TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL,
    gmt_modified     TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL,
    components       CLOB,
    lock_user_id     VARCHAR,
    gmt_lock         TIMESTAMP(0)
);

-- 表单基础信息：每个 formKey 一行
CREATE TABLE IF NOT EXISTS form_base_info (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    form_key        VARCHAR NOT NULL UNIQUE,
    form_name       VARCHAR,
    form_desc       VARCHAR,
    release_version VARCHAR,
    form_type       VARCHAR NOT NULL,
    folder_key      VARCHAR,
    form_id         VARCHAR NOT NULL,
    creator_id      VARCHAR,
    gmt_create      TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL,
    gmt_modified    TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 发布日志：每次发布一行
CREATE TABLE IF NOT EXISTS form_release_log (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    form_key        VARCHAR NOT NULL,
    version         VARCHAR NOT NULL,
    release_content VARCHAR,
    publisher_id    VARCHAR,
    gmt_create      TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL,
    gmt_modified    TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL
);

-- 用户组与数据的关系
CREATE TABLE IF NOT EXISTS user_group_data_relation (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_group_id BIGINT NOT NULL,
    data_id       VARCHAR NOT NULL,
    data_type     VARCHAR,
    data_name     VARCHAR,
    gmt_create    TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL,
    gmt_modified  TIMESTAMP(0) DEFAULT LOCALTIMESTAMP NOT NULL
);
