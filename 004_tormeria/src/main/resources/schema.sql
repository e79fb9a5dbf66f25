-- 远程胎心监护服务表结构，启动时执行（spring.sql.init）

CREATE TABLE IF NOT EXISTS t_organ_info (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT 'id，即业务表中的医院id',
    organ_name  VARCHAR(100) COMMENT '医院名称',
    deleted     INT DEFAULT 0 COMMENT '删除标识 0：正常 1：删除',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '医院信息表';

CREATE TABLE IF NOT EXISTS t_organ_relation (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    organ_id    VARCHAR(64) COMMENT '医院id',
    hos_name    VARCHAR(100) COMMENT '胎监平台医院名称',
    system_num  VARCHAR(64) COMMENT '胎监平台系统编码',
    deleted     INT DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '医院关联表';

CREATE TABLE IF NOT EXISTS t_goods (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    organ_id     VARCHAR(64),
    organ_name   VARCHAR(100),
    gname        VARCHAR(100) COMMENT '商品名称',
    description  VARCHAR(500),
    head_pic     VARCHAR(500),
    picture      TEXT,
    video        VARCHAR(500),
    deposit      DECIMAL(10, 2) COMMENT '设备押金',
    introduction TEXT,
    top_flag     INT DEFAULT 0 COMMENT '置顶 1：置顶',
    market_flag  INT DEFAULT 0 COMMENT '0：上架 1：下架',
    create_time  DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '商品表';

CREATE TABLE IF NOT EXISTS t_goods_spec (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    gid         BIGINT COMMENT '商品id',
    nurse_week  INT COMMENT '监护周期',
    price       DECIMAL(10, 2),
    final_price DECIMAL(10, 2),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '商品规格表';

CREATE TABLE IF NOT EXISTS t_order (
    id              VARCHAR(32) PRIMARY KEY COMMENT '订单编号',
    user_id         VARCHAR(64),
    patient_id      BIGINT,
    patient_name    VARCHAR(64),
    patient_age     VARCHAR(16),
    patient_sex     VARCHAR(8),
    patient_phone   VARCHAR(32),
    patient_address VARCHAR(255),
    deposit         DECIMAL(10, 2),
    nurse_week      VARCHAR(16),
    nurse_time      DATETIME,
    pay_price       DECIMAL(10, 2),
    organ_id        VARCHAR(64),
    organ_name      VARCHAR(100),
    remark          VARCHAR(500),
    other_name      VARCHAR(64),
    other_phone     VARCHAR(32),
    relation        VARCHAR(32),
    gid             BIGINT,
    gname           VARCHAR(100),
    status          INT COMMENT '0：待支付 1：租赁中 2：待归还 3：已完成',
    expire_time     DATETIME,
    cabinet_pwd     VARCHAR(32),
    back_flag       INT DEFAULT 0,
    back_id         BIGINT,
    renewal_flag    INT DEFAULT 0,
    create_time     DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time     DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '订单表';

CREATE TABLE IF NOT EXISTS t_order_renewal (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id    VARCHAR(32),
    nurse_week  INT,
    expire_time DATETIME,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '订单续期表';

CREATE TABLE IF NOT EXISTS t_equip_back (
    id             BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id       VARCHAR(32),
    type           INT,
    reason         VARCHAR(255),
    back_detail    VARCHAR(500),
    back_pic       VARCHAR(500),
    express_no     VARCHAR(64),
    receive_status VARCHAR(32),
    equip_status   VARCHAR(32),
    refund_price   DECIMAL(10, 2),
    refund_deposit DECIMAL(10, 2),
    receive_remark VARCHAR(500),
    receive_person VARCHAR(64),
    receive_time   DATETIME,
    create_time    DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '设备归还表';

CREATE TABLE IF NOT EXISTS t_gravida_info (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id           VARCHAR(64),
    patient_id        VARCHAR(64),
    patient_name      VARCHAR(64),
    patient_id_card   VARCHAR(32),
    patient_phone     VARCHAR(32),
    last_menses       VARCHAR(16),
    equip_num         VARCHAR(64),
    doctor_id         VARCHAR(64),
    doctor_name       VARCHAR(64),
    organ_id          VARCHAR(64),
    organ_name        VARCHAR(100),
    organ_relation_id VARCHAR(32),
    bind_no           VARCHAR(32),
    dept_name         VARCHAR(64),
    standard_title    VARCHAR(64),
    status            INT DEFAULT 1 COMMENT '1：绑定 2：解绑',
    bind_time         DATETIME,
    unbind_time       DATETIME,
    create_time       DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '孕妇基础信息表';

CREATE TABLE IF NOT EXISTS t_equip_record (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    gravida_id  BIGINT,
    organ_id    VARCHAR(64),
    monitor_tk  VARCHAR(64),
    begin_time  DATETIME,
    end_time    DATETIME,
    fhr         LONGTEXT,
    fm          LONGTEXT,
    toco        LONGTEXT,
    result_flag INT DEFAULT 0 COMMENT '1：已生成报告',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '设备使用记录表';

CREATE TABLE IF NOT EXISTS t_analysis_result (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    recod_id              BIGINT,
    gravida_id            BIGINT,
    deleted               INT DEFAULT 0,
    create_time           DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time           DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    gestational_weeks     VARCHAR(16),
    ctg                   VARCHAR(8),
    analysis              VARCHAR(1000),
    analysis_detail_param TEXT,
    score_param           TEXT,
    baseline_param        TEXT,
    fetal_subscript       TEXT,
    fhr_result            TEXT,
    toco                  TEXT,
    patient_read_status   INT DEFAULT 0,
    doctor_read_status    INT DEFAULT 0,
    has_introduce         INT DEFAULT 0,
    introduce             TEXT,
    signature_url         VARCHAR(500),
    sign_time             DATETIME,
    sound_flag            INT DEFAULT 0,
    report_id             BIGINT
) DEFAULT CHARSET = utf8mb4 COMMENT '分析结果表';

CREATE TABLE IF NOT EXISTS report_callback (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    gravida_id            BIGINT,
    hos_system_num        VARCHAR(64),
    user_client_id        VARCHAR(64),
    monitor_id            VARCHAR(64),
    is_doctor_report      VARCHAR(8),
    user_name             VARCHAR(64),
    phone_num             VARCHAR(32),
    user_age              VARCHAR(8),
    user_lMP              VARCHAR(16),
    monitor_start_time    DATETIME,
    monitor_times         VARCHAR(32),
    fhr_list              LONGTEXT,
    fetal_movement_list   LONGTEXT,
    toco_list             LONGTEXT,
    analyse_result        VARCHAR(1000),
    detail_result         TEXT,
    detai_score           TEXT,
    report_address        VARCHAR(500),
    report_banner_address VARCHAR(500),
    create_time           DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time           DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '报告回调记录表';

CREATE TABLE IF NOT EXISTS service_merchant_config (
    x_id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    x_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    x_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    x_remark      VARCHAR(255),
    status        INT COMMENT '签约状态：0-待签约，1：试用，2，已签约',
    merchant_seq  VARCHAR(64) COMMENT '商户号',
    app_code      VARCHAR(64) COMMENT '应用码',
    organ_name    VARCHAR(100),
    biz_sys_seq   VARCHAR(64) COMMENT '业务系统',
    apply_id      VARCHAR(64) COMMENT '应用id',
    apply_key     VARCHAR(128) COMMENT '应用秘钥',
    apply_name    VARCHAR(100)
) DEFAULT CHARSET = utf8mb4 COMMENT '服务商配置表';

CREATE TABLE IF NOT EXISTS order_trade (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id      VARCHAR(32),
    out_trade_no  VARCHAR(64),
    deal_trade_no VARCHAR(64),
    open_id       VARCHAR(64),
    pay_channel   VARCHAR(32),
    pay_type      VARCHAR(32),
    pay_method    VARCHAR(32),
    pay_price     DECIMAL(10, 2),
    create_time   DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '订单交易流水表';

CREATE TABLE IF NOT EXISTS service_pay_bill (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    out_trade_no  VARCHAR(64),
    trade_no      VARCHAR(64),
    deal_trade_no VARCHAR(64),
    pay_channel   VARCHAR(32),
    service_code  VARCHAR(64),
    mch_code      VARCHAR(64),
    apply_id      VARCHAR(64),
    total_amount  DECIMAL(10, 2),
    trade_time    DATETIME,
    refund_no     VARCHAR(64),
    refund_amount DECIMAL(10, 2),
    refund_time   DATETIME,
    create_time   DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT '服务商支付账单表';
